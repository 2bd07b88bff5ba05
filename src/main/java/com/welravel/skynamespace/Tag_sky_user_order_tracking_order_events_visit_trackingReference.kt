package com.welravel.skynamespace

/**
 * Sky.user.order.tracking.order.events.visit.trackingReference.
 * MIX sky.db.type.string
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_events_visit_trackingReference(
    _id: String
) : Tag_sky_db_type_string(
    _id = _id
)
