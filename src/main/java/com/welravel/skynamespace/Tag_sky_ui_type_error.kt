/*
 * Makes the UI error tag a subclass of
 * Tag_sky_ux_type_analytics_error_MIXSky_ui_type_session_state_value and adds nothing of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_error(_id: String) : Tag_sky_ux_type_analytics_error_MIXSky_ui_type_session_state_value(_id) {
}
