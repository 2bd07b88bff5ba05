package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.price.value
 *
 * type - {
 *   "id": "value",
 *   "extends": "sky.type.price",
 *   "description": "The price to be displayed"
 * }
 */
open class Tag_sky_ui_type_graphic_price_value : Tag_sky_type_price {
    /**
     * The value id is forwarded to the price base type without change.
     */
    constructor(
            _id: String
    ):super(_id)

}
