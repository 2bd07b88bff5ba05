/*
 * Adds one lazily built child tag whose id adds ".minimum", so "x.width" yields "x.width.minimum".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_column_count_adaptive_width(_id:String) : com.welravel.skynamespace.tag.Tag(_id) {

    val minimum by lazy {
        Tag_sky_ui_type_task_section_grid_vertical_column_count_adaptive_width_minimum("${_id}.minimum")
    }
}
