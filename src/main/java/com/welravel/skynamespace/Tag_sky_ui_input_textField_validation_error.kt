package com.welravel.skynamespace

// sky.ui.input.textField.validation.error
open class Tag_sky_ui_input_textField_validation_error(_id: String) : Tag_sky_ux_type_analytics_state(_id) {

    // message
    val message: Tag_sky_ui_input_textField_validation_error_message by lazy { Tag_sky_ui_input_textField_validation_error_message("$_id.message") }

}
