/*
 * A plain Tag with one lazy child whose id is this id plus ".on".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_paragraph_checkbox_is(_id: String) : Tag(_id) {
    val on: Tag_sky_ui_type_task_paragraph_checkbox_is_on by lazy { Tag_sky_ui_type_task_paragraph_checkbox_is_on(_id + ".on") }
}
