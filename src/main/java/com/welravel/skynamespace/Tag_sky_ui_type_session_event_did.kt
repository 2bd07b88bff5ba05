package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// sky:ui:type:session > event > did
open class Tag_sky_ui_type_session_event_did(_id: String) : Tag(_id)
{
    // sky:ui:type:session > event > did > sign
    val sign by lazy { Tag_sky_ui_type_session_event_did_sign(_id + ".sign") }
}
