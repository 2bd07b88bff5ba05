/*
 * Extends the element tag with three child tags. Each is built lazily, once, with this tag's id
 * plus a dot and its name, such as "b.list".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList(_id: String) : Tag_sky_ui_type_element(_id) {


    val list: Tag_sky_ui_type_task_section_bulletedList_list by lazy {
        Tag_sky_ui_type_task_section_bulletedList_list("${_id}.list");
    }
    val line: Tag_sky_ui_type_task_section_bulletedList_line by lazy {
        Tag_sky_ui_type_task_section_bulletedList_line("${_id}.line");
    }
    val type: Tag_sky_ui_type_task_section_bulletedList_type by lazy {
        Tag_sky_ui_type_task_section_bulletedList_type("${_id}.type");
    }

}
