/*
 * Alert dialog tag with one lazily built ok child at the id plus ".ok".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_alert(_id: String) : Tag_sky_ui_dialog_type(_id) {
	val ok by lazy { Tag_sky_ui_dialog_alert_ok("$_id.ok") }
}
