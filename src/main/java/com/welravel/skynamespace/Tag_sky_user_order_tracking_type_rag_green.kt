/*
 * Declares a leaf tag that adds nothing to what Tag provides.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_type_rag_green(_id: String) : Tag(_id)
