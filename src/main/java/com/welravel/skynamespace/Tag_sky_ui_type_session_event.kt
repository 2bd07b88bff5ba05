package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// sky:ui:type:session > event
open class Tag_sky_ui_type_session_event(_id: String) : Tag(_id)
{
    // sky:ui:type:session > event > will
    val will by lazy { Tag_sky_ui_type_session_event_will(_id + ".will") }
    // sky:ui:type:session > event > did
    val did by lazy { Tag_sky_ui_type_session_event_did(_id + ".did") }
}
