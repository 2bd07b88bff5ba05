/*
 * Subclasses its parent unchanged, so it inherits both the occurred child and the alias child and
 * forwards the same id.
 */
package com.welravel.skynamespace

open class
Tag_sky_ui_type_session_state_shared_value_MIXSky_ux_type_analytics_state_MIXSky_db_type_boolean(_id: String) :
    Tag_sky_ui_type_session_state_shared_value_MIXSky_ux_type_analytics_state(_id)
