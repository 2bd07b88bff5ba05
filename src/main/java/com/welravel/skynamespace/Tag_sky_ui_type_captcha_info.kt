package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/** Represents a Tag for a group of UI elements that are used to display more information on a captcha task. Consists of an info
 * button (.button) and a dialog (.dialog) combined to provide additional context to users regarding a captcha task and how to
 * provide an input response for it.
 * */
open class Tag_sky_ui_type_captcha_info(_id: String) : Tag(_id) {
    /** Represents the info button of the captca info subcomponent. */
    val button : Tag_sky_ui_type_captcha_info_button by lazy { Tag_sky_ui_type_captcha_info_button(_id + ".button") }

    /** Represents the dialog window for the info subcomponent. */
    val dialog : Tag_sky_ui_type_captcha_info_dialog by lazy { Tag_sky_ui_type_captcha_info_dialog(_id + ".dialog") }
}
