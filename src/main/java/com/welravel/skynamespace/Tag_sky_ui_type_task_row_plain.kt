/*
 * Plain Tag with one child, created once on first read, whose id ends in ".paragraphs".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_row_plain(_id: String) : Tag(_id) {
    val paragraphs: Tag_sky_ui_type_task_row_plain_paragraphs by lazy { Tag_sky_ui_type_task_row_plain_paragraphs("$_id.paragraphs") }
}
