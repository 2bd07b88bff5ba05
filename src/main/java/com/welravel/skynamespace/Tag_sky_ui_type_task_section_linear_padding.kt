/*
 * Groups four side tags, each built once when first read; with id p, the children are p.top,
 * p.right, p.bottom and p.left.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_section_linear_padding(_id: String) : Tag(_id) {

	val top by lazy { Tag_sky_ui_type_task_section_linear_padding_top("$_id.top") }

	val right by lazy { Tag_sky_ui_type_task_section_linear_padding_right("$_id.right") }

	val bottom by lazy { Tag_sky_ui_type_task_section_linear_padding_bottom("$_id.bottom") }

	val left by lazy { Tag_sky_ui_type_task_section_linear_padding_left("$_id.left") }

}
