/*
 * A base Tag exposing one lazily created child whose id appends ".horizontal" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_paragraph_picker(_id: String) : Tag(_id) {
    val horizontal: Tag_sky_ui_type_task_paragraph_picker_horizontal by lazy { Tag_sky_ui_type_task_paragraph_picker_horizontal(_id + ".horizontal") }
}
