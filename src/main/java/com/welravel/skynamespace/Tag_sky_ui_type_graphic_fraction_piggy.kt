package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.fraction.piggy
 *
 * type - {
 *   "id": "sky.ui.type.graphic.fraction.piggy",
 *   "description": "A transparent piggy bank that fills up as money is added and empties as it's withdrawn",
 *   "extends": "sky.ui.type.element",
 *   "fields": {
 *     "title": {
 *       "id": "title",
 *       "extends": "sky.db.type.string",
 *       "description": "The component title"
 *     },
 *     "subtitle": {
 *       "id": "subtitle",
 *       "extends": "sky.db.type.string",
 *       "description": "The component subtitle"
 *     }
 *   }
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_piggy(
            _id: String
    ) : Tag_sky_ui_type_element(_id) {

    /**
     * The title id is "<parent id>.title". The lazy delegate builds it once on first read and
     * returns that same instance afterwards.
     */
    val title : Tag_sky_ui_type_graphic_fraction_piggy_title by lazy { Tag_sky_ui_type_graphic_fraction_piggy_title(_id + ".title") }
    /**
     * The subtitle id is "<parent id>.subtitle". This follows the same once-only lazy construction
     * as title.
     */
    val subtitle : Tag_sky_ui_type_graphic_fraction_piggy_subtitle by lazy { Tag_sky_ui_type_graphic_fraction_piggy_subtitle(_id + ".subtitle") }
}
