package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// sky.ui.input.textField.is
open class Tag_sky_ui_input_textField_is(_id: String) : Tag(_id) {

    // is.protected
    val protected: Tag_sky_ui_input_textField_is_protected by lazy { Tag_sky_ui_input_textField_is_protected("$_id.protected") }

}
