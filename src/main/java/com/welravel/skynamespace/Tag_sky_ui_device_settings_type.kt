package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//Tag_sky_ui_device_settings_type.kt


open class Tag_sky_ui_device_settings_type(_id: String): Tag(_id = _id) {
    /**
     * Tag data for .is
     */
    val `is`: Tag_sky_ui_device_settings_type_is by lazy { Tag_sky_ui_device_settings_type_is(_id = "$_id.is") }

}
