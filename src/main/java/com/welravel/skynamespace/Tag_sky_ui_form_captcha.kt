/*
 * Adds no members and passes its id unchanged to Tag_sky_ui_type_captcha.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form_captcha(_id: String) : Tag_sky_ui_type_captcha(_id) {
}
