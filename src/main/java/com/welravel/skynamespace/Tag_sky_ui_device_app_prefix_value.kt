/*
 * Leaf tag that passes its id unchanged to its base class and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_app_prefix_value(_id: String) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_string(_id)
