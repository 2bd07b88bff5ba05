/*
 * Adds nothing to its base class; it only forwards the id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_app_is_first_install(_id: String): Tag_sky_ui_type_session_state_shared_value_MIXSky_ux_type_analytics_state_MIXSky_db_type_boolean( _id )
