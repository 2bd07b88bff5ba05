package com.welravel.skynamespace

/**
 * Sky.user.order.tracking.order.has.unsupportedProducts.
 * MIX sky.db.type.boolean
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_has_unsupportedProducts(
    _id: String
) : Tag_sky_db_type_boolean(
    _id = _id
)
