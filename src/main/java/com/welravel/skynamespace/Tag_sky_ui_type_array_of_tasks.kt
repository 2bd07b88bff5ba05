package com.welravel.skynamespace

/*
 * sky.ui.type.array_of.tasks}.
 *
 */
public open class Tag_sky_ui_type_array_of_tasks(_id: String) : Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id) {

}
