/*
 * Groups eight visit fields as child tags under one plain Tag. Each child's id is this tag's id, a
 * dot and the snake_case field name. Each child is built lazily on first access and reused
 * afterwards, so a field that is never read is never constructed. Each child takes its value type
 * from its own class, for example the string or boolean base.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("ClassName")
open class Tag_sky_user_order_tracking_order_events_visit internal constructor(_id: String) : Tag(_id) {
    val appointment_id: Tag_sky_user_order_tracking_order_events_visit_appointmentId by lazy {
        // With a parent id "v", this child's id becomes "v.appointment_id".
        Tag_sky_user_order_tracking_order_events_visit_appointmentId(_id + ".appointment_id")
    }

    val cancellation_available: Tag_sky_user_order_tracking_order_events_visit_cancellationAvailable by lazy {
        Tag_sky_user_order_tracking_order_events_visit_cancellationAvailable(_id + ".cancellation_available")
    }

    val customer_phone_number: Tag_sky_user_order_tracking_order_events_visit_customerPhoneNumber by lazy {
        // The id suffix is the snake_case string given here, not the camelCase class name.
        Tag_sky_user_order_tracking_order_events_visit_customerPhoneNumber(_id + ".customer_phone_number")
    }

    val start_time: Tag_sky_user_order_tracking_order_events_visit_startTime by lazy {
        Tag_sky_user_order_tracking_order_events_visit_startTime(_id + ".start_time")
    }

    val end_time: Tag_sky_user_order_tracking_order_events_visit_endTime by lazy {
        Tag_sky_user_order_tracking_order_events_visit_endTime(_id + ".end_time")
    }

    val reschedule_available: Tag_sky_user_order_tracking_order_events_visit_rescheduleAvailable by lazy {
        Tag_sky_user_order_tracking_order_events_visit_rescheduleAvailable(_id + ".reschedule_available")
    }

    val tracking_reference: Tag_sky_user_order_tracking_order_events_visit_trackingReference by lazy {
        Tag_sky_user_order_tracking_order_events_visit_trackingReference(_id + ".tracking_reference")
    }

    val resource_order_id: Tag_sky_user_order_tracking_order_events_visit_resourceOrderId by lazy {
        Tag_sky_user_order_tracking_order_events_visit_resourceOrderId(_id + ".resource_order_id")
    }
}
