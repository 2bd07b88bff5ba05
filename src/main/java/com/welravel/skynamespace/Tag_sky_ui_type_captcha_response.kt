package com.welravel.skynamespace

/** Represents a Tag for an input field where the user of the captcha bot verifier types in or answers the task question in
 * some form of typed text. */
open class Tag_sky_ui_type_captcha_response(_id:String) :  Tag_sky_ui_input_textField(_id) {
}
