package com.welravel.skynamespace

// sky:ui:type:selection > options > text
open class Tag_sky_ui_type_selection_options_text(_id: String) : Tag_sky_db_type_string(_id)
{
}
