package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.fraction.dial.title
 *
 * type - {
 *   "id": "title",
 *   "extends": "sky.db.type.string",
 *   "description": "The component title"
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_dial_title : Tag_sky_db_type_string {
    /**
     * The id arrives already ending in ".title" from the dial parent and is forwarded as is.
     */
    constructor(
            _id: String
    ):super(_id)

}
