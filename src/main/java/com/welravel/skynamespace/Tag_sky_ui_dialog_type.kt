/*
 * Base of the five dialog tags shown, adding title, message and selected children, each built once
 * on first access with a dotted suffix on the id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_type(_id: String) : Tag_sky_ui_type_element_MIXSky_ux_type_analytics_state_MIXSky_db_field(_id) {
	val title by lazy { Tag_sky_ui_dialog_type_title("$_id.title") }
	val message by lazy { Tag_sky_ui_dialog_type_message("$_id.message") }
	val selected by lazy { Tag_sky_ui_dialog_type_selected("$_id.selected") }
}
