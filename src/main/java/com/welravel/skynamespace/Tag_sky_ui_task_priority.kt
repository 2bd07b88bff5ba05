package com.welravel.skynamespace

// sky.ui.task.priority
open class Tag_sky_ui_task_priority(_id: String) : Tag_sky_db_type_integer(_id)
