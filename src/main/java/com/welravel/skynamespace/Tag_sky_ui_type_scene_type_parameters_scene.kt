/*
 * Holds property and value child tags, each built lazily once, with an id of this id plus a dotted
 * suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_scene_type_parameters_scene(_id: String) : Tag(_id) {

    val property: Tag_sky_ui_type_scene_type_parameters_scene_property by lazy { Tag_sky_ui_type_scene_type_parameters_scene_property("$_id.property") }
    val value: Tag_sky_ui_type_scene_type_parameters_scene_value by lazy { Tag_sky_ui_type_scene_type_parameters_scene_value("$_id.value") }
}
