/*
 * Holds one child tag, built on first read, whose id adds the suffix .paragraphs.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_toolbar(_id: String) : Tag_sky_ui_type_element(_id) {

	val paragraphs by lazy { Tag_sky_ui_type_task_section_toolbar_paragraphs("$_id.paragraphs") }

}
