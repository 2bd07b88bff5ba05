/*
 * Row tag exposing one child, built on first access, whose id adds ".spacing" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_row(_id:String) : com.welravel.skynamespace.tag.Tag(_id) {

    val spacing by lazy {
        Tag_sky_ui_type_task_section_grid_vertical_row_spacing("${_id}.spacing")
    }
}
