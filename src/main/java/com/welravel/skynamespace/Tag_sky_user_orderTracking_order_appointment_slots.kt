/*
 * Extends the array-of-maps tag type with lazily built start and end date children. For example,
 * "x.slots" gives "x.slots.start" and "x.slots.end".
 */
package com.welravel.skynamespace

open class Tag_sky_user_orderTracking_order_appointment_slots(_id: String) : Tag_sky_db_type_array_of_maps(_id) {

    val start: Tag_sky_user_orderTracking_order_appointment_slots_start by lazy {
        Tag_sky_user_orderTracking_order_appointment_slots_start(_id + ".start")
    }

    val end: Tag_sky_user_orderTracking_order_appointment_slots_end by lazy {
        Tag_sky_user_orderTracking_order_appointment_slots_end(_id + ".end")
    }
}
