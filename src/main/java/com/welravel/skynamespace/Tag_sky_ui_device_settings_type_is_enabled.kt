/*
 * Boolean shared-value tag reached through the is tag's enabled property.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_type_is_enabled(_id: String): Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_boolean(_id = _id)
