package com.welravel.skynamespace

/** Represents a Tag for a button that once pressed, refreshes the question the captcha bot verifier is asking. Examples here
 * include a small button with a saw like symbol on it. */
open class Tag_sky_ui_type_captcha_refresh_button(_id:String) : Tag_sky_ui_type_button_icon(_id) {
}
