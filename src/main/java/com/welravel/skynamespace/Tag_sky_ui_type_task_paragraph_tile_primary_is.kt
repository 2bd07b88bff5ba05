/*
 * Extends a plain Tag with one child tag, built on first read and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_paragraph_tile_primary_is(_id: String) : Tag(_id) {
    /**
     * For a parent id "p", this child's id is "p.assistive".
     */
    val assistive: Tag_sky_ui_type_task_paragraph_tile_primary_is_assistive by lazy { Tag_sky_ui_type_task_paragraph_tile_primary_is_assistive("$_id.assistive") }
}
