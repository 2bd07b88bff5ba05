/*
 * Subclasses Tag_sky_ui_type_session_state_value unchanged, passing its id on and inheriting the
 * alias child.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_value_MIXSky_user_type_request_parameter(_id: String) :
    Tag_sky_ui_type_session_state_value(_id)
