/*
 * Offers two lazily built child tags whose ids append .horizontal or .vertical to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_linear_axis(_id: String) : Tag_sky_db_type_enum(_id) {

	val horizontal by lazy { Tag_sky_ui_type_task_section_linear_axis_horizontal("$_id.horizontal") }

	val vertical by lazy { Tag_sky_ui_type_task_section_linear_axis_vertical("$_id.vertical") }

}
