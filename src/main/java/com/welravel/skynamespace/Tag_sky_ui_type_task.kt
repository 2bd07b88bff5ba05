/*
 * Lazily creates four child tags, each once per instance. Each child's id is this id plus a
 * suffix, so for id "x", section gets "x.section" and tab gets "x.tab".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task(_id: String) : Tag(_id) {
    val section by     lazy {
        Tag_sky_ui_type_task_section(_id + ".section")
    }
    val paragraph by     lazy {
        Tag_sky_ui_type_task_paragraph(_id + ".paragraph")
    }
    val row by     lazy {
        Tag_sky_ui_type_task_row(_id + ".row")
    }
    val tab by     lazy {
        Tag_sky_ui_type_task_tab(_id + ".tab")
    }
}
