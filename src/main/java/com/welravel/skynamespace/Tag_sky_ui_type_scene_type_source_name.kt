/*
 * A string-typed tag that adds no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_scene_type_source_name(_id: String) : Tag_sky_db_type_string(_id) {

}
