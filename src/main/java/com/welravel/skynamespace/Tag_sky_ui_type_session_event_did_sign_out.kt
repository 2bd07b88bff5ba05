package com.welravel.skynamespace

// sky:ui:type:session > event > did > sign > out
open class Tag_sky_ui_type_session_event_did_sign_out(_id: String) : Tag_sky_ux_type_analytics_state(_id)
{
}
