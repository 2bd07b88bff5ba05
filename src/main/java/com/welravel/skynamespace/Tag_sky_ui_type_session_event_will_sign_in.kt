package com.welravel.skynamespace

// sky:ui:type:session > event > will > sign > in
open class Tag_sky_ui_type_session_event_will_sign_in(_id: String) : Tag_sky_ux_type_analytics_state(_id)
{
}
