/*
 * A string-typed tag that declares no members beyond its base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_scene_type_parameters_scene_property(_id: String) : Tag_sky_db_type_string(_id) {

}
