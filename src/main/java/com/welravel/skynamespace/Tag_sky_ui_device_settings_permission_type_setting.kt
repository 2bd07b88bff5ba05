package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//Tag_sky_ui_device_settings_permission_type_setting.kt


open class Tag_sky_ui_device_settings_permission_type_setting(_id: String): Tag(_id = _id) {
    /**
     * Tag data for .status
     */
    val status: Tag_sky_ui_device_settings_permission_type_setting_status by lazy { Tag_sky_ui_device_settings_permission_type_setting_status(_id = "$_id.status") }

}
