/*
 * Groups three child tags, tasks, title and button, under an element tag. Each child is created on
 * first access, and its id is this id plus a dot and the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_expandingList(_id: String) : Tag_sky_ui_type_element(_id) {
    /**
     * For id "s" the children get the ids "s.tasks", "s.title" and "s.button". None of them is
     * built until it is read.
     */
    val tasks: Tag_sky_ui_type_task_section_expandingList_tasks by lazy { Tag_sky_ui_type_task_section_expandingList_tasks("$_id.tasks") }
    val title: Tag_sky_ui_type_task_section_expandingList_title by lazy { Tag_sky_ui_type_task_section_expandingList_title("$_id.title") }
    val button: Tag_sky_ui_type_task_section_expandingList_button by lazy { Tag_sky_ui_type_task_section_expandingList_button("$_id.button") }

}
