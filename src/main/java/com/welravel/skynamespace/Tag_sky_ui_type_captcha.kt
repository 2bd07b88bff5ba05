/*
 * Adds six child tags to its parent class, each built once on first access, with ids formed from
 * this id, a dot and the property name, so "c" gives "c.label" through "c.info".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_captcha(_id: String) : Tag_sky_ui_type_element_MIXSky_ux_type_analytics_state_MIXSky_db_field(_id) {
    val label by lazy { Tag_sky_ui_type_captcha_label(_id + ".label") }
    val image by lazy { Tag_sky_ui_type_captcha_image(_id + ".image") }
    val response by lazy { Tag_sky_ui_type_captcha_response(_id + ".response") }
    val refresh by lazy { Tag_sky_ui_type_captcha_refresh(_id + ".refresh") }
    /**
     * Only audio nests further here: its own child appends ".button", giving "c.audio.button".
     */
    val audio by lazy { Tag_sky_ui_type_captcha_audio(_id + ".audio") }
    val info by lazy { Tag_sky_ui_type_captcha_info(_id + ".info") }
}
