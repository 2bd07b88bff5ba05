/*
 * Declares an open subtype of Tag_sky_ux_type_analytics_state that passes its id through
 * unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_event_will_sign_out(
    _id: String
) : Tag_sky_ux_type_analytics_state(_id)
