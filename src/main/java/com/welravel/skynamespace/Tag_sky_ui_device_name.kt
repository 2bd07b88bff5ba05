/*
 * Declares an open tag type that adds no members and only hands its id to the string-typed parent.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_name(_id: String) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_string(_id)
