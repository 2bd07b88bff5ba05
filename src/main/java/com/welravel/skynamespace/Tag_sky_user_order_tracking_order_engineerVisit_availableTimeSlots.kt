/*
 * Extends the array-of-maps tag base with three lazily built child tags. Each child's id is this
 * tag's id plus a dot and the field name.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    val start_time: Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots_startTime by lazy { Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots_startTime("$_id.start_time") }
    val end_time: Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots_endTime by lazy { Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots_endTime("$_id.end_time") }
    /**
     * Backticks let the Kotlin keyword is act as the property name, so the child id ends in ".is".
     */
    val `is`: Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots_is by lazy { Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots_is("$_id.is") }
}
