package com.welravel.skynamespace

/**
 * Sky.user.order.tracking.order.product.subtypes.
 * MIX sky.db.type.array_of_strings
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_product_subtypes(
    _id: String
) : Tag_sky_db_type_array_of_strings(
    _id = _id
)
