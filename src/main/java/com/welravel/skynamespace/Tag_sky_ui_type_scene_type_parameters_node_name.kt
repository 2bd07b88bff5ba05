/*
 * Adds no members; only the string-typed base class sets its behavior.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_scene_type_parameters_node_name(_id: String) : Tag_sky_db_type_string(_id) {

}
