/*
 * Adds no members; forwards its id to the stored-value string tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tracking_sourcepoint_consentId(_id: String) : Tag_sky_ui_type_session_state_stored_value_MIXSky_db_type_string(_id) { }
