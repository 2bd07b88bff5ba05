/*
 * Exposes four child tags, each created once on first read; a section with id s gives children ids
 * such as s.axis, s.padding and s.tasks.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_linear(_id: String) : Tag_sky_ui_type_control(_id) {

	val axis by lazy { Tag_sky_ui_type_task_section_linear_axis("$_id.axis") }

	val padding by lazy { Tag_sky_ui_type_task_section_linear_padding("$_id.padding") }

	val spacing by lazy { Tag_sky_ui_type_task_section_linear_spacing("$_id.spacing") }

	val tasks by lazy { Tag_sky_ui_type_task_section_linear_tasks("$_id.tasks") }

}
