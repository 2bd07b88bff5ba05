/*
 * Makes an audience tag a session-state value tag and adds one lazily created child whose id ends
 * in ".without".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_audience
    (_id: String) : Tag_sky_ui_type_session_state_value(_id){
    val without   :Tag_sky_ux_type_analytics_audience_without
                  by lazy{Tag_sky_ux_type_analytics_audience_without("$_id.without")}
}
