/*
 * Extends Tag_sky_db_type_enum and exposes five value tags as children. Each child's id is this
 * tag's id, a dot and a fixed suffix. A child is built lazily on its first read, and the same
 * instance is returned on every later read.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_events_type internal constructor(_id: String) : Tag_sky_db_type_enum(_id) {
    val order_placed: Tag_sky_user_order_tracking_order_events_type_orderPlaced by lazy {
        // The suffix follows the property name, not the class name, so a parent id "e" gives the
        // child id "e.order_placed".
        Tag_sky_user_order_tracking_order_events_type_orderPlaced(_id + ".order_placed")
    }

    val delivery: Tag_sky_user_order_tracking_order_events_type_delivery by lazy {
        Tag_sky_user_order_tracking_order_events_type_delivery(_id + ".delivery")
    }

    val visit: Tag_sky_user_order_tracking_order_events_type_visit by lazy {
        Tag_sky_user_order_tracking_order_events_type_visit(_id + ".visit")
    }

    val cancellation: Tag_sky_user_order_tracking_order_events_type_cancellation by lazy {
        Tag_sky_user_order_tracking_order_events_type_cancellation(_id + ".cancellation")
    }

    val activation: Tag_sky_user_order_tracking_order_events_type_activation by lazy {
        Tag_sky_user_order_tracking_order_events_type_activation(_id + ".activation")
    }
}
