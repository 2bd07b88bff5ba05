/*
 * Declares no members and only forwards its id to its superclass constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_request_shared_parameter(_id: String) : Tag_sky_ui_type_session_state_shared_value_MIXSky_user_type_request_parameter(_id)
