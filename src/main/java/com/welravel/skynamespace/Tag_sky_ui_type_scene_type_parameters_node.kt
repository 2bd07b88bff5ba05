/*
 * Gives a node tag two lazily created children, name and parameters, whose ids are this id plus
 * ".name" or ".parameters".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_scene_type_parameters_node(_id: String) : Tag(_id) {

    val name: Tag_sky_ui_type_scene_type_parameters_node_name by lazy { Tag_sky_ui_type_scene_type_parameters_node_name("$_id.name") }
    val parameters: Tag_sky_ui_type_scene_type_parameters_node_parameters by lazy { Tag_sky_ui_type_scene_type_parameters_node_parameters("$_id.parameters") }
}
