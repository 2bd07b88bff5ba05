/*
 * Enum-typed tag with two lazily built child tags, one per direction, whose ids add
 * ".right_to_left" or ".left_to_right" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_direction(_id:String) : com.welravel.skynamespace.Tag_sky_db_type_enum(_id) {

    val right_to_left by lazy {
        Tag_sky_ui_type_task_section_grid_vertical_direction_rightToLeft("${_id}.right_to_left")
    }

    val left_to_right by lazy {
        Tag_sky_ui_type_task_section_grid_vertical_direction_leftToRight("${_id}.left_to_right")
    }
}
