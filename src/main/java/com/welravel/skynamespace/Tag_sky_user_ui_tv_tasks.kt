package com.welravel.skynamespace

// Details of tasks to complete on ui
open class Tag_sky_user_ui_tv_tasks(_id: String): Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id) {
}
