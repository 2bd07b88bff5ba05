package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * sky.ui.type.graphic.fraction.dial.fraction
 *
 * type - {
 *   "id": "sky.ui.type.graphic.fraction.dial.fraction",
 *   "fields": {
 *     "number": {
 *       "extends": "sky.db.type.number",
 *       "description": "The value of the numerator",
 *       "required": true
 *     },
 *     "ratio": {
 *       "description": "The details of the fraction",
 *       "required": true
 *     }
 *   }
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_dial_fraction(
            _id: String
    ) : Tag(_id) {

    /**
     * The id is joined from "." and the field name, so for "x.fraction" this yields
     * "x.fraction.number". It is created lazily, once per instance.
     */
    val number : Tag_sky_ui_type_graphic_fraction_dial_fraction_number by lazy { Tag_sky_ui_type_graphic_fraction_dial_fraction_number(_id + "." + "number") }
    /**
     * The ratio child gets the id "<parent id>.ratio" and exposes numerator and denominator under
     * it.
     */
    val ratio : Tag_sky_ui_type_graphic_fraction_dial_fraction_ratio by lazy { Tag_sky_ui_type_graphic_fraction_dial_fraction_ratio(_id + "." + "ratio") }
}
