package com.welravel.skynamespace

/** Represents a Tag for an info button that displays a dialog when pressed that explains to users how to navigate the captcha
 * task. Examples of this button include a small button with a question mark on it.
 * */
open class Tag_sky_ui_type_captcha_info_button(_id:String) :  Tag_sky_ui_type_button_icon(_id) {
}
