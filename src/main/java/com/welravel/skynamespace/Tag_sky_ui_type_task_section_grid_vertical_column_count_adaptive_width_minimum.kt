/*
 * Tag that takes all its behavior from Tag_sky_db_type_number and adds nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_column_count_adaptive_width_minimum(_id:String) : com.welravel.skynamespace.Tag_sky_db_type_number(_id)
