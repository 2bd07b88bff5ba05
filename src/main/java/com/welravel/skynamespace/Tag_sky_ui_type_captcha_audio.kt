/*
 * Lazily builds one child whose id appends ".button" to this audio tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_captcha_audio(_id: String) : Tag(_id) {
    val button by lazy { Tag_sky_ui_type_captcha_audio_button(_id + ".button") }
}
