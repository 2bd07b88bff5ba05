/*
 * Adds no members; it is a horizontal-alignment tag under its own type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_list_alignment(_id: String) : Tag_sky_ui_type_alignment_horizontal(_id) {


}
