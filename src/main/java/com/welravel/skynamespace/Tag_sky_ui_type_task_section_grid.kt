/*
 * Wraps a single child, vertical, which is built on first read and gets this id plus ".vertical".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_section_grid(_id: String) : Tag(_id) {
    val vertical: Tag_sky_ui_type_task_section_grid_vertical by lazy { Tag_sky_ui_type_task_section_grid_vertical("$_id.vertical") }

}
