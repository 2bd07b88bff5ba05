package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Sky.user.order.tracking.order.product.type.broadband.
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_product_type_broadband(
    _id: String
) : Tag(
    _id = _id
)
