/*
 * Holds two child tags, items and alignment, whose ids add ".items" or ".alignment" to this tag's
 * id. Each is created once and reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_section_bulletedList_list(_id: String) : Tag(_id) {

    val items: Tag_sky_ui_type_task_section_bulletedList_list_items by lazy {
        Tag_sky_ui_type_task_section_bulletedList_list_items("${_id}.items");
    }
    val alignment: Tag_sky_ui_type_task_section_bulletedList_list_alignment by lazy {
        Tag_sky_ui_type_task_section_bulletedList_list_alignment("${_id}.alignment");
    }

}
