/*
 * Declares no members, and both the boolean and string variants extend it.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_request_stored_parameter(_id: String) : Tag_sky_ui_type_session_state_stored_value_MIXSky_user_type_request_parameter(_id)
