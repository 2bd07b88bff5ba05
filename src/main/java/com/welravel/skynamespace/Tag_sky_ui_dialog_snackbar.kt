/*
 * Snackbar dialog tag with one lazy button child at the id plus ".button".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_snackbar(_id: String) : Tag_sky_ui_dialog_type(_id) {
	val button by lazy { Tag_sky_ui_dialog_snackbar_button("$_id.button") }
}
