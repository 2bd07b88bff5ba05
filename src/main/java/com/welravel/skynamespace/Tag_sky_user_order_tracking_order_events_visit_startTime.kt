package com.welravel.skynamespace

/**
 * Sky.user.order.tracking.order.events.visit.startTime.
 * MIX sky.db.type.date
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_events_visit_startTime(
    _id: String
) : Tag_sky_db_type_date(
    _id = _id
)
