/*
 * Holds count and spacing child tags on a plain Tag base, each made on first read and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_section_grid_vertical_column(_id: String) : Tag(_id) {
    /**
     * For id "g.vertical.column" this child's id is "g.vertical.column.count".
     */
    val count: Tag_sky_ui_type_task_section_grid_vertical_column_count by lazy { Tag_sky_ui_type_task_section_grid_vertical_column_count("$_id.count") }
    val spacing: Tag_sky_ui_type_task_section_grid_vertical_column_spacing by lazy { Tag_sky_ui_type_task_section_grid_vertical_column_spacing("$_id.spacing") }

}
