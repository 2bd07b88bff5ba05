/*
 * Extends the switch tag with a lazily created child whose id ends in ".paragraphs".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_row_switch(_id: String) : Tag_sky_ui_type_task_paragraph_switch(_id) {
    val paragraphs: Tag_sky_ui_type_task_row_switch_paragraphs by lazy { Tag_sky_ui_type_task_row_switch_paragraphs("$_id.paragraphs") }
}
