package com.welravel.skynamespace

/**
 * Sky.user.order.tracking.order.is.homemove.
 * MIX sky.db.type.boolean
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_is_homemove(
    _id: String
) : Tag_sky_db_type_boolean(
    _id = _id
)
