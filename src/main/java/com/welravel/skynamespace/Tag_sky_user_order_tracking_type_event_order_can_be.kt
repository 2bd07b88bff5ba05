/*
 * Last intermediate node of the path; its rescheduled child is built once, when first read, from
 * this id plus ".rescheduled".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_type_event_order_can_be(
    _id: String
) : Tag(_id) {
    val rescheduled: Tag_sky_user_order_tracking_type_event_order_can_be_rescheduled by lazy {
        Tag_sky_user_order_tracking_type_event_order_can_be_rescheduled(
            _id = "$_id.rescheduled"
        )
    }
}
