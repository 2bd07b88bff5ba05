package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.fraction.piggy.subtitle
 *
 * type - {
 *   "id": "subtitle",
 *   "extends": "sky.db.type.string",
 *   "description": "The component subtitle"
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_piggy_subtitle : Tag_sky_db_type_string {
    /**
     * The id is passed unchanged to the string base type; the piggy parent adds ".subtitle".
     */
    constructor(
            _id: String
    ):super(_id)

}
