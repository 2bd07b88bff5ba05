/*
 * Tag node with two lazy children, time and order; both keep this id as a prefix, so "t.event"
 * yields "t.event.time" and "t.event.order".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_type_event(
    _id: String
) : Tag(_id) {
    val time: Tag_sky_user_order_tracking_type_event_time by lazy {
        Tag_sky_user_order_tracking_type_event_time(
            _id = "$_id.time"
        )
    }

    val order: Tag_sky_user_order_tracking_type_event_order by lazy {
        Tag_sky_user_order_tracking_type_event_order(
            _id = "$_id.order"
        )
    }
}
