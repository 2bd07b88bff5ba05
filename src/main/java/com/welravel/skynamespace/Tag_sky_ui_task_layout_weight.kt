package com.welravel.skynamespace

// sky.ui.task.layout.weight
open class Tag_sky_ui_task_layout_weight(_id: String) : Tag_sky_db_type_integer(_id)
