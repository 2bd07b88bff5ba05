package com.welravel.skynamespace

/**
 * Sky.user.order.tracking.order.name.
 * MIX sky.db.type.string
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_name(
    _id: String
) : Tag_sky_db_type_string(
    _id = _id
)
