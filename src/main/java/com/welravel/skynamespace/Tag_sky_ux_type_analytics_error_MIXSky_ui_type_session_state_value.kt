/*
 * Tag_sky_ux_type_analytics_error subclass adding a lazy alias child of type
 * Tag_sky_ui_type_session_state_value_alias, whose id ends in ".alias".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_error_MIXSky_ui_type_session_state_value(_id: String) :
    Tag_sky_ux_type_analytics_error(_id) {
    val alias: Tag_sky_ui_type_session_state_value_alias by lazy {
        Tag_sky_ui_type_session_state_value_alias("$_id.alias")
    }
}
