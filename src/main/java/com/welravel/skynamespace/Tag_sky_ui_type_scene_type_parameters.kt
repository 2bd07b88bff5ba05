/*
 * Extends the array-of-maps tag with node and scene child tags, each built once on first access
 * with this id plus a dotted suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_scene_type_parameters(_id: String) : Tag_sky_db_type_array_of_maps(_id) {

    val node: Tag_sky_ui_type_scene_type_parameters_node by lazy { Tag_sky_ui_type_scene_type_parameters_node("$_id.node") }
    val scene: Tag_sky_ui_type_scene_type_parameters_scene by lazy { Tag_sky_ui_type_scene_type_parameters_scene("$_id.scene") }
}
