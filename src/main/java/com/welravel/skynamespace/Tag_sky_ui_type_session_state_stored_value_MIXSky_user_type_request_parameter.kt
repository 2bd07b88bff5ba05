/*
 * Passes its id straight to Tag_sky_ui_type_session_state_stored_value and adds no members beyond
 * the inherited alias child.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_stored_value_MIXSky_user_type_request_parameter(_id: String) :
    Tag_sky_ui_type_session_state_stored_value(_id)
