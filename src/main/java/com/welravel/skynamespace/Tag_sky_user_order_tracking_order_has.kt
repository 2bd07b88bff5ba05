/*
 * Holds one child tag, the unsupported_products flag, whose id is this tag's id with a dot and
 * that segment appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Sky.user.order.tracking.order.has.
 * MIX sky.db.type.none
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_has(
    _id: String
) : Tag(
    _id = _id
) {

    /**
     * Sky.user.order.tracking.order.has.unsupported_products.
     * MIX sky.db.type.boolean
     * */
    val unsupported_products: Tag_sky_user_order_tracking_order_has_unsupportedProducts by lazy {
        // Built on first read and reused afterwards; the id segment stays snake_case although the
        // class name uses unsupportedProducts.
        Tag_sky_user_order_tracking_order_has_unsupportedProducts(
            _id = "$_id.unsupported_products"
        )
    }

}
