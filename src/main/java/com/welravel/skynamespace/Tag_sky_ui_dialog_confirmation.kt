/*
 * Confirmation dialog tag with lazy ok and cancel children; an id "c" yields "c.ok" and
 * "c.cancel".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_confirmation(_id: String) : Tag_sky_ui_dialog_type(_id) {
	val ok by lazy { Tag_sky_ui_dialog_confirmation_ok("$_id.ok") }
	val cancel by lazy { Tag_sky_ui_dialog_confirmation_cancel("$_id.cancel") }
}
