package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// sky:ui:type:session
open class Tag_sky_ui_type_session(_id: String) : Tag(_id)
{
    // sky:ui:type:session > state
    val state by lazy { Tag_sky_ui_type_session_state(_id + ".state") }
    // sky:ui:type:session > event
    val event by lazy { Tag_sky_ui_type_session_event(_id + ".event") }
    // sky:ui:type:session > start
    val start by lazy { Tag_sky_ui_type_session_start(_id + ".start") }
}
