/*
 * Extends the array-of-maps tag type with start, end and updated child tags. Each child is built
 * lazily once, and its id is this id plus the key. For example, "x.history" gives
 * "x.history.updated".
 */
package com.welravel.skynamespace

open class Tag_sky_user_orderTracking_order_appointment_history(_id: String) : Tag_sky_db_type_array_of_maps(_id) {

    /**
     * The child id carries no array index, so this one path stands for every element's start key.
     */
    val start: Tag_sky_user_orderTracking_order_appointment_history_start by lazy {
        Tag_sky_user_orderTracking_order_appointment_history_start(_id + ".start")
    }

    val end: Tag_sky_user_orderTracking_order_appointment_history_end by lazy {
        Tag_sky_user_orderTracking_order_appointment_history_end(_id + ".end")
    }

    val updated: Tag_sky_user_orderTracking_order_appointment_history_updated by lazy {
        Tag_sky_user_orderTracking_order_appointment_history_updated(_id + ".updated")
    }
}
