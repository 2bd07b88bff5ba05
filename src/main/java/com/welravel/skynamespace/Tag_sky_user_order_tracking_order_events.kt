/*
 * Exposes each field of an events entry as a child tag whose id is this tag's id, a dot, and the
 * field name. Every child is built through a lazy delegate, so it is created on first read and
 * then reused by the same instance; the constructor builds none of them.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_events(_id: String): Tag_sky_db_type_array_of_maps(_id) {

    /**
     * Worked example: with an id of "orders.events", this yields a child with id
     * "orders.events.index", and every property below follows the same pattern.
     */
    val index: Tag_sky_user_order_tracking_order_events_index by lazy{
        Tag_sky_user_order_tracking_order_events_index("$_id.index")
    }
    val type: Tag_sky_user_order_tracking_order_events_type by lazy{
        Tag_sky_user_order_tracking_order_events_type("$_id.type")
    }
    val date: Tag_sky_user_order_tracking_order_events_date by lazy{
        Tag_sky_user_order_tracking_order_events_date("$_id.date")
    }
    val product: Tag_sky_user_order_tracking_order_events_product by lazy{
        Tag_sky_user_order_tracking_order_events_product("$_id.product")
    }
    val status: Tag_sky_user_order_tracking_order_events_status by lazy{
        Tag_sky_user_order_tracking_order_events_status("$_id.status")
    }
    /**
     * The path segment keeps the underscore form "sub_status", while the class name uses
     * subStatus.
     */
    val sub_status: Tag_sky_user_order_tracking_order_events_subStatus by lazy{
        Tag_sky_user_order_tracking_order_events_subStatus("$_id.sub_status")
    }
    val rag: Tag_sky_user_order_tracking_order_events_rag by lazy{
        Tag_sky_user_order_tracking_order_events_rag("$_id.rag")
    }
    val address: Tag_sky_user_order_tracking_order_events_address by lazy{
        Tag_sky_user_order_tracking_order_events_address("$_id.address")
    }
    val visit: Tag_sky_user_order_tracking_order_events_visit by lazy{
        Tag_sky_user_order_tracking_order_events_visit("$_id.visit")
    }
    val delivery: Tag_sky_user_order_tracking_order_events_delivery by lazy{
        Tag_sky_user_order_tracking_order_events_delivery("$_id.delivery")
    }
}
