/*
 * Childless tag whose identifier goes unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_orderTracking_order_type_skyQ(_id: String) : Tag(_id)
