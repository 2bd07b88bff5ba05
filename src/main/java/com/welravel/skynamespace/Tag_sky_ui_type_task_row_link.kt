/*
 * Control tag with two lazily created children whose ids append ".badge" or ".paragraphs" to this
 * tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_row_link(_id: String) : Tag_sky_ui_type_control(_id) {
    val badge: Tag_sky_ui_type_task_row_link_badge by lazy { Tag_sky_ui_type_task_row_link_badge("$_id.badge") }
    val paragraphs: Tag_sky_ui_type_task_row_link_paragraphs by lazy { Tag_sky_ui_type_task_row_link_paragraphs("$_id.paragraphs") }
}
