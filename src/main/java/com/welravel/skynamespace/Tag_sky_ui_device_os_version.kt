/*
 * Open tag type with no members of its own; the id passes unchanged to its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_os_version(_id: String) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_string(_id)
