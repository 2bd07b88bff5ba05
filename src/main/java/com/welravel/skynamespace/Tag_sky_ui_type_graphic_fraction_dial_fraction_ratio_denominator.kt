package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.fraction.dial.fraction.ratio.denominator
 *
 * type - {
 *   "extends": "sky.db.type.number",
 *   "description": "The value of the denominator",
 *   "required": true
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_dial_fraction_ratio_denominator : Tag_sky_db_type_number {
    /**
     * The denominator id is forwarded unchanged to the number base type; the suffix was added by
     * the ratio parent.
     */
    constructor(
            _id: String
    ):super(_id)

}
