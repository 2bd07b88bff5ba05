/*
 * Builds a tree of tag objects for a task section, with one child per layout kind, each named by a
 * dot-separated path. Every child id is this section's id plus a dot and the property's name. Each
 * child is made once, on first access, and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section(_id: String) : Tag_sky_db_field(_id) {

    /**
     * For example, a section created with id "s" gives this child the id "s.tagged", and later
     * reads return that same object.
     */
    val tagged: Tag_sky_ui_type_task_section_tagged by lazy {
        Tag_sky_ui_type_task_section_tagged("${_id}.tagged");
    }
    val panel: Tag_sky_ui_type_task_section_panel by lazy {
        Tag_sky_ui_type_task_section_panel("${_id}.panel");
    }
    val bulleted_list: Tag_sky_ui_type_task_section_bulletedList by lazy {
        Tag_sky_ui_type_task_section_bulletedList("${_id}.bulleted_list");
    }
    val dynamic_list: Tag_sky_ui_type_task_section_dynamicList by lazy {
        Tag_sky_ui_type_task_section_dynamicList("${_id}.dynamic_list");
    }
    val carousel: Tag_sky_ui_type_task_section_carousel by lazy {
        Tag_sky_ui_type_task_section_carousel("${_id}.carousel");
    }
    val toolbar: Tag_sky_ui_type_task_section_toolbar by lazy {
        Tag_sky_ui_type_task_section_toolbar("${_id}.toolbar");
    }
    val linear: Tag_sky_ui_type_task_section_linear by lazy {
        Tag_sky_ui_type_task_section_linear("${_id}.linear");
    }
    val grid: Tag_sky_ui_type_task_section_grid by lazy {
        Tag_sky_ui_type_task_section_grid("${_id}.grid");
    }
    val expanding_list: Tag_sky_ui_type_task_section_expandingList by lazy {
        Tag_sky_ui_type_task_section_expandingList("${_id}.expanding_list");
    }

}
