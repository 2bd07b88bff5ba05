/*
 * Adds one lazily built child tag whose id is this id plus .tasks.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_panel(_id: String) : Tag_sky_ui_type_element_MIXSky_ui_type_underscored(_id) {

	val tasks by lazy { Tag_sky_ui_type_task_section_panel_tasks("$_id.tasks") }

}
