package com.welravel.skynamespace

/** Represents a Tag for a button that plays an audio file that recites the captcha task solution. Examples of this type of button include
 * a small button with a speaker on it.
 * */
open class Tag_sky_ui_type_captcha_audio_button(_id:String) :  Tag_sky_ui_type_button_icon(_id) {
}
