package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.fraction.dial.subtitle
 *
 * type - {
 *   "id": "subtitle",
 *   "extends": "sky.db.type.string",
 *   "description": "The component subtitle"
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_dial_subtitle : Tag_sky_db_type_string {
    /**
     * The subtitle id is passed unchanged to the string base type; the dial parent supplies the
     * ".subtitle" suffix.
     */
    constructor(
            _id: String
    ):super(_id)

}
