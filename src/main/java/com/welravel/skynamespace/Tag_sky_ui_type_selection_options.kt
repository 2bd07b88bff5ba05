package com.welravel.skynamespace

// sky:ui:type:selection > options
open class Tag_sky_ui_type_selection_options(_id: String) : Tag_sky_db_type_array_of_maps(_id)
{
    // sky:ui:type:selection > options > text
    val text by lazy { Tag_sky_ui_type_selection_options_text(_id + ".text") }
    // sky:ui:type:selection > options > value
    val value by lazy { Tag_sky_ui_type_selection_options_value(_id + ".value") }
}
