/*
 * Gives the adaptive tag one lazily built child whose id adds ".width", so "a" yields "a.width".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_column_count_adaptive(_id:String) : com.welravel.skynamespace.tag.Tag(_id) {

    val width by lazy {
        Tag_sky_ui_type_task_section_grid_vertical_column_count_adaptive_width("${_id}.width")
    }
}
