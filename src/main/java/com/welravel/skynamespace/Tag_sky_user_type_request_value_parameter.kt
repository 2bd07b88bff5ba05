/*
 * Declares no members and is the superclass of both value parameter variants.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_request_value_parameter(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_user_type_request_parameter(_id)
