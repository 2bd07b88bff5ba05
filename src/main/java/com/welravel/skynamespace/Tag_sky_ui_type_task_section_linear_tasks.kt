/*
 * Adds nothing to Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps and only forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_linear_tasks(_id: String) : Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id)
