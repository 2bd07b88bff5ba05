package com.welravel.skynamespace

// sky.ui.task.layout
open class Tag_sky_ui_task_layout(_id: String) : Tag_sky_db_field(_id) {

    // layout.weight
    val weight: Tag_sky_ui_task_layout_weight by lazy { Tag_sky_ui_task_layout_weight("$_id.weight") }

}
