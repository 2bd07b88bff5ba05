package com.welravel.skynamespace

// sky.ui.input.textField.validation.error.message
open class Tag_sky_ui_input_textField_validation_error_message(_id: String) : Tag_sky_db_type_string(_id)
