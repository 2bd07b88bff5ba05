package com.welravel.skynamespace

// sky:ui:type:selection > selected > value
open class Tag_sky_ui_type_selection_selected_value(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_string(_id)
{
}
