package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * sky.ui.type.graphic.fraction.dial.fraction.ratio
 *
 * type - {
 *   "id": "sky.ui.type.graphic.fraction.dial.fraction.ratio",
 *   "fields": {
 *     "numerator": {
 *       "extends": "sky.db.type.number",
 *       "description": "The value of the numerator",
 *       "required": true
 *     },
 *     "denominator": {
 *       "extends": "sky.db.type.number",
 *       "description": "The value of the denominator",
 *       "required": true
 *     }
 *   }
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_dial_fraction_ratio(
            _id: String
    ) : Tag(_id) {

    /**
     * For a ratio id "x.ratio" the numerator id is "x.ratio.numerator". It is built on first use
     * only.
     */
    val numerator : Tag_sky_ui_type_graphic_fraction_dial_fraction_ratio_numerator by lazy { Tag_sky_ui_type_graphic_fraction_dial_fraction_ratio_numerator(_id + "." + "numerator") }
    /**
     * The denominator id is "x.ratio.denominator". It is a separate lazy tag from the numerator.
     */
    val denominator : Tag_sky_ui_type_graphic_fraction_dial_fraction_ratio_denominator by lazy { Tag_sky_ui_type_graphic_fraction_dial_fraction_ratio_denominator(_id + "." + "denominator") }
}
