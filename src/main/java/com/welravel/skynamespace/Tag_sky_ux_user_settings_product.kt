/*
 * Holds two lazily built, cached children whose ids append ".mobile" or ".broadband" to this
 * node's id, so "p" gives "p.mobile".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_settings_product(_id: String) : Tag_sky_ux_type_story(_id) {
    val mobile : Tag_sky_ux_user_settings_product_mobile by lazy { Tag_sky_ux_user_settings_product_mobile("${_id}.mobile") }
    val broadband : Tag_sky_ux_user_settings_product_broadband by lazy { Tag_sky_ux_user_settings_product_broadband("${_id}.broadband") }
}
