package com.welravel.skynamespace

/**
 * Adds no members to Tag_sky_ui_type_session_state_value_MIXSky_db_type_array_of_strings.
 */
open class Tag_sky_app_sign_in_nextActions internal constructor(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_array_of_strings(_id) {
    
}
