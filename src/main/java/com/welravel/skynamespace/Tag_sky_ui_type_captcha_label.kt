package com.welravel.skynamespace

/** Represents a Tag for a label that is intended to show the task the page of application is requesting to be completed for
 * using a captcha bot verifier element. */
open class Tag_sky_ui_type_captcha_label(_id:String) :  Tag_sky_ui_type_label(_id) {
}
