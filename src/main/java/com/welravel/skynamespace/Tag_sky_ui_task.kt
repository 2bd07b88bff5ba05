package com.welravel.skynamespace

// sky.ui.task
open class Tag_sky_ui_task(_id: String) : Tag_sky_ui_type_task_MIXSky_ux_type_ui(_id) {

    // priority
    val priority: Tag_sky_ui_task_priority by lazy { Tag_sky_ui_task_priority("$_id.priority") }


    // layout
    val layout: Tag_sky_ui_task_layout by lazy { Tag_sky_ui_task_layout("$_id.layout") }

}
