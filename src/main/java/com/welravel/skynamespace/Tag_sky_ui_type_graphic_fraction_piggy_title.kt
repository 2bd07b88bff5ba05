package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.fraction.piggy.title
 *
 * type - {
 *   "id": "title",
 *   "extends": "sky.db.type.string",
 *   "description": "The component title"
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_piggy_title : Tag_sky_db_type_string {
    /**
     * The id is passed unchanged to the string base type; the piggy parent adds ".title".
     */
    constructor(
            _id: String
    ):super(_id)

}
