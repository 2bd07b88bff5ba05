/*
 * Holds two child tags, built on first read and then reused, whose ids append ".dark" and ".light"
 * to this tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_display_appearance(_id: String): Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_enum(_id) {

    val dark by lazy { Tag_sky_ui_device_settings_display_appearance_dark("${_id}.dark") }
    val light by lazy { Tag_sky_ui_device_settings_display_appearance_light("${_id}.light") }

}
