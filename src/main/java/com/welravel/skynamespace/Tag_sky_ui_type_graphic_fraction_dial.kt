package com.welravel.skynamespace

/**
 * sky.ui.type.graphic.fraction.dial
 *
 * type - {
 *   "id": "sky.ui.type.graphic.fraction.dial",
 *   "extends":"sky.ui.type.element",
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
 *     },
 *     "fraction": {
 *       "id": "fraction",
 *       "description": "A key-value where key is the mathematical operation to be performed on the linked values, value is a fraction in one of two formats: number or ratio"
 *     }
 *   }
 * }
 */
open class Tag_sky_ui_type_graphic_fraction_dial(
            _id: String
    ) : Tag_sky_ui_type_element(_id) {

    /**
     * Each child tag is built on first access and then reused, so its id is "<parent id>.title".
     * For a parent id "a.b" the title id is "a.b.title".
     */
    val title : Tag_sky_ui_type_graphic_fraction_dial_title by lazy { Tag_sky_ui_type_graphic_fraction_dial_title(_id + ".title") }
    /**
     * Same lazy pattern, giving "<parent id>.subtitle"; renaming the suffix changes the id every
     * caller sees.
     */
    val subtitle : Tag_sky_ui_type_graphic_fraction_dial_subtitle by lazy { Tag_sky_ui_type_graphic_fraction_dial_subtitle(_id + ".subtitle") }
    /**
     * The fraction child holds both the number and ratio forms; its id ends in ".fraction".
     */
    val fraction : Tag_sky_ui_type_graphic_fraction_dial_fraction by lazy { Tag_sky_ui_type_graphic_fraction_dial_fraction(_id + ".fraction") }
}
