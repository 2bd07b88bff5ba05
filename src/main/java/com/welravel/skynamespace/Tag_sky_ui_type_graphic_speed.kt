package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * sky.ui.type.graphic.speed
 *
 * type - {
 *   "id": "sky.ui.type.graphic.speed",
 *   "description": "A decorative speed icon made up of 5 static bars"
 * }
 */
open class Tag_sky_ui_type_graphic_speed : Tag {
    /**
     * This tag declares no child fields, so only the given id is stored via the base tag.
     */
    constructor(
            _id: String
    ):super(_id)

}
