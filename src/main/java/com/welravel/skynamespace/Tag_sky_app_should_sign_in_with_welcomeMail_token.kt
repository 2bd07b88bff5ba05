/*
 * A leaf tag that adds no members to Tag_sky_ui_type_session_state_value_MIXSky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_sign_in_with_welcomeMail_token internal constructor(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_string(_id) {
    
}
