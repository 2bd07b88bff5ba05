/*
 * Declares a leaf tag with no members beyond those of Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_type_status_processing(_id: String) : Tag(_id)
