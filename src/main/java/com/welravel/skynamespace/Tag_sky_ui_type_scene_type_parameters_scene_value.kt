/*
 * Declares no members; its behavior comes entirely from the string-typed base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_scene_type_parameters_scene_value(_id: String) : Tag_sky_db_type_string(_id) {

}
