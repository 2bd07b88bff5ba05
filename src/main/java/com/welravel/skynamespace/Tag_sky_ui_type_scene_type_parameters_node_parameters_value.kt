/*
 * Adds nothing to its string-typed base; only the type differs.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_scene_type_parameters_node_parameters_value(_id: String) : Tag_sky_db_type_string(_id) {

}
