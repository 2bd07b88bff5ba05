package com.welravel.skynamespace

// sky:ui:type:selection > initial > value
open class Tag_sky_ui_type_selection_initial_value(_id: String) : Tag_sky_db_type_string(_id)
{
}
