/*
 * Intermediate step of the can.be.rescheduled path; it only creates its be child, with ".be" added
 * to this id, on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_type_event_order_can(
    _id: String
) : Tag(_id) {
    val be: Tag_sky_user_order_tracking_type_event_order_can_be by lazy {
        Tag_sky_user_order_tracking_type_event_order_can_be(
            _id = "$_id.be"
        )
    }
}
