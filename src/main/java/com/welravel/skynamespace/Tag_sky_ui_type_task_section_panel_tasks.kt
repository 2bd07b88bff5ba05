/*
 * Has no members; it passes its id to the array-of-maps base unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_panel_tasks(_id: String) : Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id)
