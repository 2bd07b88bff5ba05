/*
 * Adds no members; inherits the same stored-value string tag type as Firebase.
 */
package com.welravel.skynamespace

open class Tag_sky_user_token_OAuth(_id: String) : Tag_sky_ui_type_session_state_stored_value_MIXSky_db_type_string(_id) { }
