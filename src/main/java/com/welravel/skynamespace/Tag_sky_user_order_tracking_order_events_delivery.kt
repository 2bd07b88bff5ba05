/*
 * Groups three child tags under a delivery id, each named by this id, a dot and the field name,
 * and each built lazily on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_order_events_delivery(_id: String): Tag(_id) {

    val dispatch_date: Tag_sky_user_order_tracking_order_events_delivery_dispatchDate by lazy{
        Tag_sky_user_order_tracking_order_events_delivery_dispatchDate("$_id.dispatch_date")
    }
    val delivery_date: Tag_sky_user_order_tracking_order_events_delivery_deliveryDate by lazy{
        Tag_sky_user_order_tracking_order_events_delivery_deliveryDate("$_id.delivery_date")
    }
    /**
     * This child is itself a grouping tag with lazily built children of its own.
     */
    val tracking: Tag_sky_user_order_tracking_order_events_delivery_tracking by lazy{
        Tag_sky_user_order_tracking_order_events_delivery_tracking("$_id.tracking")
    }
}
