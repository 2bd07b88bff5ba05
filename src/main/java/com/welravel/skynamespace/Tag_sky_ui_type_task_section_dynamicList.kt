/*
 * Extends a list control tag with a single child tag, task, which is built on first read and then
 * reused.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_dynamicList(_id: String) : Tag_sky_ui_type_control_MIXSky_ui_type_list(_id) {
    /**
     * For id "home" this child's id is "home.task", because the property name is appended after a
     * dot.
     */
    val task: Tag_sky_ui_type_task_section_dynamicList_task by lazy { Tag_sky_ui_type_task_section_dynamicList_task("$_id.task") }

}
