package com.welravel.skynamespace

/** Represents a Tag for a dialog that pops up on top of the page after the info button is pressed. It contains additional information
 * on how to perform and submit the captcha task. */
open class Tag_sky_ui_type_captcha_info_dialog(_id:String) :  Tag_sky_ui_dialog_alert(_id) {
}
