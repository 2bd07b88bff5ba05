/*
 * Tasks tag that takes all its behavior from Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps and
 * has no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_tasks(_id:String) : com.welravel.skynamespace.Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id)
