package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// sky:ui:type:session > event > did > sign
open class Tag_sky_ui_type_session_event_did_sign(_id: String) : Tag(_id)
{
    // sky:ui:type:session > event > did > sign > in
    val `in` by lazy { Tag_sky_ui_type_session_event_did_sign_in(_id + ".in") }
    // sky:ui:type:session > event > did > sign > out
    val out by lazy { Tag_sky_ui_type_session_event_did_sign_out(_id + ".out") }
}
