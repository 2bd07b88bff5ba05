package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.price
 *
 * type - {
 *   "id": "sky.ui.type.graphic.price",
 *   "description": "A 'decorative' component to show a price",
 *   "extends": "sky.ui.type.element",
 *   "fields": {
 *     "value": {
 *       "id": "value",
 *       "extends": "sky.type.price",
 *       "description": "The price to be displayed"
 *     }
 *   }
 * }
 */
open class Tag_sky_ui_type_graphic_price(
            _id: String
    ) : Tag_sky_ui_type_element(_id) {

    /**
     * For a price id "p" this child's id is "p.value". It is created on first access.
     */
    val value : Tag_sky_ui_type_graphic_price_value by lazy { Tag_sky_ui_type_graphic_price_value(_id + ".value") }
}
