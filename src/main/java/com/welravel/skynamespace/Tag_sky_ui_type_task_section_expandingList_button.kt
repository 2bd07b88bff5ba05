/*
 * Holds collapse and expand child tags on a plain Tag base, each created lazily with its property
 * name added to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_section_expandingList_button(_id: String) : Tag(_id) {
    /**
     * For id "s.button" this gives "s.button.collapse". Kotlin's default lazy locking means
     * concurrent first reads share one instance.
     */
    val collapse: Tag_sky_ui_type_task_section_expandingList_button_collapse by lazy { Tag_sky_ui_type_task_section_expandingList_button_collapse("$_id.collapse") }
    val expand: Tag_sky_ui_type_task_section_expandingList_button_expand by lazy { Tag_sky_ui_type_task_section_expandingList_button_expand("$_id.expand") }

}
