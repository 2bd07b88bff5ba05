/*
 * Splits the order node into id and can; the can branch continues through be to rescheduled,
 * building the path one segment at a time.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_type_event_order(
    _id: String
) : Tag(_id) {
    val id: Tag_sky_user_order_tracking_type_event_order_id by lazy {
        Tag_sky_user_order_tracking_type_event_order_id(
            _id = "$_id.id"
        )
    }

    /**
     * Reading can does not create id; each lazy child is built on its own.
     */
    val can: Tag_sky_user_order_tracking_type_event_order_can by lazy {
        Tag_sky_user_order_tracking_type_event_order_can(
            _id = "$_id.can"
        )
    }
}
