package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// sky:ui:type:selection > selected
open class Tag_sky_ui_type_selection_selected(_id: String) : Tag(_id)
{
    // sky:ui:type:selection > selected > value
    val value by lazy { Tag_sky_ui_type_selection_selected_value(_id + ".value") }
}
