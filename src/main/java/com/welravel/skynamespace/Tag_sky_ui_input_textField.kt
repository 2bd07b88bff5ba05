package com.welravel.skynamespace

// sky.ui.input.textField
open class Tag_sky_ui_input_textField(_id: String) : Tag_sky_ui_type_control_MIXSky_db_field(_id) {

    // label
    val label: Tag_sky_ui_input_textField_label by lazy { Tag_sky_ui_input_textField_label("$_id.label") }


    // placeholder_text
    val placeholder_text: Tag_sky_ui_input_textField_placeholderText by lazy { Tag_sky_ui_input_textField_placeholderText("$_id.placeholder_text") }


    // message
    val message: Tag_sky_ui_input_textField_message by lazy { Tag_sky_ui_input_textField_message("$_id.message") }


    // is
    val `is`: Tag_sky_ui_input_textField_is by lazy { Tag_sky_ui_input_textField_is("$_id.is") }


    // validation
    val validation: Tag_sky_ui_input_textField_validation by lazy { Tag_sky_ui_input_textField_validation("$_id.validation") }


    // icon
    val icon: Tag_sky_ui_input_textField_icon by lazy { Tag_sky_ui_input_textField_icon("$_id.icon") }

}
