/*
 * Leaf tag reached through the launch tag's lazily built last property; it adds no members of its
 * own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_app_launch_last(_id: String) : Tag_sky_db_type_date_MIXSky_ui_type_session_state_shared_value(_id)
