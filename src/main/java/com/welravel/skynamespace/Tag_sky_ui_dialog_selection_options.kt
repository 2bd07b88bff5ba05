/*
 * Array-of-maps tag whose title and image children are built on first access at the id plus
 * ".title" and ".image".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_selection_options(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
	val title by lazy { Tag_sky_ui_dialog_selection_options_title("$_id.title") }
	val image by lazy { Tag_sky_ui_dialog_selection_options_image("$_id.image") }
}
