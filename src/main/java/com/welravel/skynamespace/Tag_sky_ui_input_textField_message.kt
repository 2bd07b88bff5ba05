package com.welravel.skynamespace

// sky.ui.input.textField.message
open class Tag_sky_ui_input_textField_message(_id: String) : Tag_sky_ui_type_label(_id)
