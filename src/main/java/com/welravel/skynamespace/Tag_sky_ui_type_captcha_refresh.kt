package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/** Represents a Tag for a group of UI elements that are used to refresh the task that the captcha bot verifier is requesting
 * a response for. Currently, this is limited to just one button and is provided to group UI elements that are used to trigger
 * the refresh behaviour of the captcha challenge through this one button. */
open class Tag_sky_ui_type_captcha_refresh(_id: String) : Tag(_id) {
    /** Represents the button that needs to be pressed to refresh the task that the captcha bot verifier is requesting a response for.
     * */
    val button : Tag_sky_ui_type_captcha_refresh_button by lazy { Tag_sky_ui_type_captcha_refresh_button(_id + ".button") }
}
