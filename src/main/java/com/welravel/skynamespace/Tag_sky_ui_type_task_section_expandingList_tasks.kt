/*
 * Declares a tag type with no added members that passes its id to its mixed array-of-maps base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_expandingList_tasks(_id: String) : Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id) {}
