package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.fraction.dial.fraction.number
 *
 * type - {
 *   "extends": "sky.db.type.number",
 *   "description": "The value of the numerator",
 *   "required": true
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_dial_fraction_number : Tag_sky_db_type_number {
    /**
     * The id is passed straight to the number base type, with no suffix added here.
     */
    constructor(
            _id: String
    ):super(_id)

}
