/*
 * Holds item and bullet child tags. Each is built on first access with this tag's id plus a dot
 * and its name, then cached.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_section_bulletedList_type(_id: String) : Tag(_id) {


    val item: Tag_sky_ui_type_task_section_bulletedList_type_item by lazy {
        Tag_sky_ui_type_task_section_bulletedList_type_item("${_id}.item");
    }
    val bullet: Tag_sky_ui_type_task_section_bulletedList_type_bullet by lazy {
        Tag_sky_ui_type_task_section_bulletedList_type_bullet("${_id}.bullet");
    }

}
