package com.welravel.skynamespace

// sky.ui.input.textField.icon
open class Tag_sky_ui_input_textField_icon(_id: String) : Tag_sky_ui_type_button_icon(_id)
