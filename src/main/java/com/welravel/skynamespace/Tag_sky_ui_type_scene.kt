/*
 * Tag node with four lazily built children, each with this id plus a dot and the property name;
 * the last three are subclasses of the first's type.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_scene (
    _id: String
) : Tag(
    _id = _id
) {
    val type : Tag_sky_ui_type_scene_type by lazy { Tag_sky_ui_type_scene_type(_id + ".type") }
    val AR : Tag_sky_ui_type_scene_AR by lazy { Tag_sky_ui_type_scene_AR(_id + ".AR") }
    val three_dimensional : Tag_sky_ui_type_scene_threeDimensional by lazy { Tag_sky_ui_type_scene_threeDimensional(_id + ".three_dimensional") }
    val two_dimensional : Tag_sky_ui_type_scene_twoDimensional by lazy { Tag_sky_ui_type_scene_twoDimensional(_id + ".two_dimensional") }
}
