package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.fraction.dial.fraction.ratio.numerator
 *
 * type - {
 *   "extends": "sky.db.type.number",
 *   "description": "The value of the numerator",
 *   "required": true
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_dial_fraction_ratio_numerator : Tag_sky_db_type_number {
    /**
     * The numerator id is forwarded unchanged to the number base type; the parent ratio already
     * appended ".numerator".
     */
    constructor(
            _id: String
    ):super(_id)

}
