/*
 * Open subclass of Tag_sky_db_type_tag_MIXSky_ui_type_session_state_value that adds nothing and
 * forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_current_state(_id: String) :
    Tag_sky_db_type_tag_MIXSky_ui_type_session_state_value(_id) {
}
