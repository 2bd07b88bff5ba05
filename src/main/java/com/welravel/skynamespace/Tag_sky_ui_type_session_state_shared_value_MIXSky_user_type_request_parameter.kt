/*
 * Subclasses Tag_sky_ui_type_session_state_shared_value unchanged, forwarding its id and
 * inheriting the alias child.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_shared_value_MIXSky_user_type_request_parameter(_id: String) :
    Tag_sky_ui_type_session_state_shared_value(_id)
