package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// sky:ui:type:selection > initial
open class Tag_sky_ui_type_selection_initial(_id: String) : Tag(_id)
{
    // sky:ui:type:selection > initial > value
    val value by lazy { Tag_sky_ui_type_selection_initial_value(_id + ".value") }
}
