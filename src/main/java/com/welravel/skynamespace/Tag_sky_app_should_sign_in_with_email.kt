/*
 * Email leaf, typed as Tag_sky_ui_type_session_state_value_MIXSky_db_type_string and keeping its
 * given id.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_sign_in_with_email(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_string("${_id}")
