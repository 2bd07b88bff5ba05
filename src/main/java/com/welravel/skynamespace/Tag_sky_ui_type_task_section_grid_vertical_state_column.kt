/*
 * Column tag under state, whose count child gets an id that adds ".count" and is built on first
 * access.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_state_column(_id:String) : com.welravel.skynamespace.tag.Tag(_id) {

    val count by lazy {
        Tag_sky_ui_type_task_section_grid_vertical_state_column_count("${_id}.count")
    }
}
