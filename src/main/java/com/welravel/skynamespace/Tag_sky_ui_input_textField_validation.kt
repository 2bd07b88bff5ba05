package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// sky.ui.input.textField.validation
open class Tag_sky_ui_input_textField_validation(_id: String) : Tag(_id) {

    // validation.error
    val error: Tag_sky_ui_input_textField_validation_error by lazy { Tag_sky_ui_input_textField_validation_error("$_id.error") }

}
