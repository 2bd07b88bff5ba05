/*
 * An array-of-maps tag whose property and value children are created lazily on first access and
 * then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_scene_type_parameters_node_parameters(_id: String) : Tag_sky_db_type_array_of_maps(_id) {

    val property: Tag_sky_ui_type_scene_type_parameters_node_parameters_property by lazy { Tag_sky_ui_type_scene_type_parameters_node_parameters_property("$_id.property") }
    /**
     * For example, id "p" gives this child the id "p.value".
     */
    val value: Tag_sky_ui_type_scene_type_parameters_node_parameters_value by lazy { Tag_sky_ui_type_scene_type_parameters_node_parameters_value("$_id.value") }
}
