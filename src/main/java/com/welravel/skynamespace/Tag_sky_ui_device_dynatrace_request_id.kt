/*
 * Declares a tag that passes its id unchanged to the base class it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_dynatrace_request_id (_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_string(_id)
