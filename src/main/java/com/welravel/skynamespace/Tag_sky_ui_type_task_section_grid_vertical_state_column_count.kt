/*
 * Tag that takes all its behavior from Tag_sky_db_type_integer_MIXSky_ui_type_session_state_value
 * and adds nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_state_column_count(_id:String) : com.welravel.skynamespace.Tag_sky_db_type_integer_MIXSky_ui_type_session_state_value(_id)
