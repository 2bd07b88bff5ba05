package com.welravel.skynamespace

/** Represents a Tag for an image of a captca task. */
open class Tag_sky_ui_type_captcha_image(_id:String) : Tag_sky_ui_type_image(_id) {
}
