package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// sky:ui:type:session > event > will
open class Tag_sky_ui_type_session_event_will(_id: String) : Tag(_id)
{
    // sky:ui:type:session > event > will > sign
    val sign by lazy { Tag_sky_ui_type_session_event_will_sign(_id + ".sign") }
}
