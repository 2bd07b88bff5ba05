/*
 * Adds nothing to Tag_sky_ui_type_session_state_stored_value: it passes the id through and
 * inherits the alias child.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_stored_value_MIXSky_db_type_string(_id: String) :
    Tag_sky_ui_type_session_state_stored_value(_id)
