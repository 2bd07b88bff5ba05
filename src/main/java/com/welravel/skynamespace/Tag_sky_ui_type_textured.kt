/*
 * Gives a tag four child tags for color, gradient, image and blur, each built once on first read.
 * Each child's id is this id plus a dotted suffix, so an id of "bg" gives "bg.color".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_textured(_id: String) : Tag(_id) {
    val color : Tag_sky_ui_type_textured_color by lazy { Tag_sky_ui_type_textured_color("${_id}.color") }
    val gradient : Tag_sky_ui_type_textured_gradient by lazy { Tag_sky_ui_type_textured_gradient("${_id}.gradient") }
    val image : Tag_sky_ui_type_textured_image by lazy { Tag_sky_ui_type_textured_image("${_id}.image") }
    val blur : Tag_sky_ui_type_textured_blur by lazy { Tag_sky_ui_type_textured_blur("${_id}.blur") }
}
