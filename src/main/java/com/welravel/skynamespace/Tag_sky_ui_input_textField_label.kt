package com.welravel.skynamespace

// sky.ui.input.textField.label
open class Tag_sky_ui_input_textField_label(_id: String) : Tag_sky_ui_type_label(_id)
