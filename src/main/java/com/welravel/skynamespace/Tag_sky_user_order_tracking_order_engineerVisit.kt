/*
 * Builds the tag tree for an engineer visit under the Tag base. Each child tag's id is this tag's
 * id plus a dot and the field name. Each child is built lazily on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_order_engineerVisit(_id: String) : Tag(_id) {
    /**
     * With an id of "visit", this gives "visit.start_time". The by lazy delegate builds the child
     * once, on first read, and then returns that same object.
     */
    val start_time: Tag_sky_user_order_tracking_order_engineerVisit_startTime by lazy { Tag_sky_user_order_tracking_order_engineerVisit_startTime("$_id.start_time") }
    val end_time: Tag_sky_user_order_tracking_order_engineerVisit_endTime by lazy { Tag_sky_user_order_tracking_order_engineerVisit_endTime("$_id.end_time") }
    val available_time_slots: Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots by lazy { Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots("$_id.available_time_slots") }
    val appointment_id: Tag_sky_user_order_tracking_order_engineerVisit_appointmentId by lazy { Tag_sky_user_order_tracking_order_engineerVisit_appointmentId("$_id.appointment_id") }
    val resource_order_id: Tag_sky_user_order_tracking_order_engineerVisit_resourceOrderId by lazy { Tag_sky_user_order_tracking_order_engineerVisit_resourceOrderId("$_id.resource_order_id") }
}
