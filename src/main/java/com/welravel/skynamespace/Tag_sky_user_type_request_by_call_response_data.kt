/*
 * Declares no members, so its whole behaviour is inherited from its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_request_by_call_response_data(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_any(_id)
