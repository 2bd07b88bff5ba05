/*
 * State tag with one lazily built child, whose id adds ".column" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_state(_id:String) : com.welravel.skynamespace.tag.Tag(_id) {

    val column by lazy {
        Tag_sky_ui_type_task_section_grid_vertical_state_column("${_id}.column")
    }
}
