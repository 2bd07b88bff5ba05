/*
 * Builds the tag tree for an appointment path. Each property lazily creates a child tag whose id
 * is this tag's id plus a dot and the field name. For example, id "a" gives the child "a.start".
 * Children are built only when first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_orderTracking_order_appointment(_id: String) : Tag(_id) {

    /**
     * Kotlin's lazy caches the first instance, so every later read of this property returns the
     * same child object.
     */
    val id: Tag_sky_user_orderTracking_order_appointment_id by lazy {
        Tag_sky_user_orderTracking_order_appointment_id(_id + ".id")
    }

    val start: Tag_sky_user_orderTracking_order_appointment_start by lazy {
        Tag_sky_user_orderTracking_order_appointment_start(_id + ".start")
    }

    val end: Tag_sky_user_orderTracking_order_appointment_end by lazy {
        Tag_sky_user_orderTracking_order_appointment_end(_id + ".end")
    }

    val slots: Tag_sky_user_orderTracking_order_appointment_slots by lazy {
        Tag_sky_user_orderTracking_order_appointment_slots(_id + ".slots")
    }

    val history: Tag_sky_user_orderTracking_order_appointment_history by lazy {
        Tag_sky_user_orderTracking_order_appointment_history(_id + ".history")
    }
}
