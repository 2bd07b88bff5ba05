/*
 * Adds no members and passes its id unchanged to Tag_sky_ui_type_session_state_value.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_type_selected_option(_id: String) : Tag_sky_ui_type_session_state_value(_id) {
}
