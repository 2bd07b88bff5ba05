/*
 * Exposes two child tags whose ids add ".fixed" and ".adaptive" to this tag's id, each built once,
 * on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_column_count(_id:String) : com.welravel.skynamespace.tag.Tag(_id) {

    val fixed by lazy {
        Tag_sky_ui_type_task_section_grid_vertical_column_count_fixed("${_id}.fixed")
    }

    val adaptive by lazy {
        Tag_sky_ui_type_task_section_grid_vertical_column_count_adaptive("${_id}.adaptive")
    }
}
