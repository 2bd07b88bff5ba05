/*
 * Declares no members; all behavior comes from Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_indicator_hint_tasks(_id: String) : Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id) {

}
