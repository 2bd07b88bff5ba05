/*
 * Groups lazily built ok, cancel and paragraphs child tags; an id "a" yields "a.ok", "a.cancel"
 * and "a.paragraphs".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_actionSheet(_id: String) : Tag_sky_ui_dialog_type(_id) {
	val ok by lazy { Tag_sky_ui_dialog_actionSheet_ok("$_id.ok") }
	val cancel by lazy { Tag_sky_ui_dialog_actionSheet_cancel("$_id.cancel") }
	val paragraphs by lazy { Tag_sky_ui_dialog_actionSheet_paragraphs("$_id.paragraphs") }
}
