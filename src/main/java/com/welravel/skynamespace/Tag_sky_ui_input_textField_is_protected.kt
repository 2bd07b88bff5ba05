package com.welravel.skynamespace

// sky.ui.input.textField.is.protected
open class Tag_sky_ui_input_textField_is_protected(_id: String) : Tag_sky_db_type_boolean(_id)
