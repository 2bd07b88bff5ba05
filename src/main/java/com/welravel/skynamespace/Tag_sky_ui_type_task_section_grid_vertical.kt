/*
 * Gathers five lazily created child tags under an element tag: column, row, direction, state and
 * tasks. Each child's id is this id with a dot and the property name appended, so the ids nest
 * into a dotted path.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical(_id: String) : Tag_sky_ui_type_element(_id) {
    val column: Tag_sky_ui_type_task_section_grid_vertical_column by lazy { Tag_sky_ui_type_task_section_grid_vertical_column("$_id.column") }
    val row: Tag_sky_ui_type_task_section_grid_vertical_row by lazy { Tag_sky_ui_type_task_section_grid_vertical_row("$_id.row") }
    val direction: Tag_sky_ui_type_task_section_grid_vertical_direction by lazy { Tag_sky_ui_type_task_section_grid_vertical_direction("$_id.direction") }
    /**
     * state is only another child tag: reading it builds and caches a tag object, and this class
     * stores no state value of its own.
     */
    val state: Tag_sky_ui_type_task_section_grid_vertical_state by lazy { Tag_sky_ui_type_task_section_grid_vertical_state("$_id.state") }
    val tasks: Tag_sky_ui_type_task_section_grid_vertical_tasks by lazy { Tag_sky_ui_type_task_section_grid_vertical_tasks("$_id.tasks") }

}
