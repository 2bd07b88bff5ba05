package com.welravel.skynamespace

// sky.ui.input.textField.placeholder_text
open class Tag_sky_ui_input_textField_placeholderText(_id: String) : Tag_sky_ui_type_label(_id)
