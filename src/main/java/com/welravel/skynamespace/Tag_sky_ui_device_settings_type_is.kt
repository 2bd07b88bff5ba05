package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//Tag_sky_ui_device_settings_type_is.kt


open class Tag_sky_ui_device_settings_type_is(_id: String): Tag(_id = _id) {
    /**
     * Tag data for .enabled
     */
    val enabled: Tag_sky_ui_device_settings_type_is_enabled by lazy { Tag_sky_ui_device_settings_type_is_enabled(_id = "$_id.enabled") }

}
