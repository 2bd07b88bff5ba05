/*
 * Leaf tag reached through the launch tag's lazily built count property; it adds no members of its
 * own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_app_launch_count(_id: String) : Tag_sky_db_type_integer_MIXSky_ui_type_session_state_shared_value(_id)
