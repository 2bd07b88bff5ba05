/*
 * Groups three child tags under a tracking id, each built lazily on first read and kept by this
 * instance.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_order_events_delivery_tracking(_id: String): Tag(_id) {

    /**
     * Worked example: for an id of "x.tracking", the children get ids "x.tracking.courier_name",
     * "x.tracking.tracking_number" and "x.tracking.tracking_url".
     */
    val courier_name: Tag_sky_user_order_tracking_order_events_delivery_tracking_courierName by lazy{
        Tag_sky_user_order_tracking_order_events_delivery_tracking_courierName("$_id.courier_name")
    }
    val tracking_number: Tag_sky_user_order_tracking_order_events_delivery_tracking_trackingNumber by lazy{
        Tag_sky_user_order_tracking_order_events_delivery_tracking_trackingNumber("$_id.tracking_number")
    }
    /**
     * Only this child uses the url type, while the other two use the string type.
     */
    val tracking_url: Tag_sky_user_order_tracking_order_events_delivery_tracking_trackingUrl by lazy{
        Tag_sky_user_order_tracking_order_events_delivery_tracking_trackingUrl("$_id.tracking_url")
    }
}
