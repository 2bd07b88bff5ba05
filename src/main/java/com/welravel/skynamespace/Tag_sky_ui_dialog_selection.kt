/*
 * Selection dialog tag adding one lazy options child at the id plus ".options".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_selection(_id: String) : Tag_sky_ui_dialog_type(_id) {
	val options by lazy { Tag_sky_ui_dialog_selection_options("$_id.options") }
}
