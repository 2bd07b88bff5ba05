package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//Tag_sky_ui_device_settings_permission_type_authorization_status_notDetermined.kt


open class Tag_sky_ui_device_settings_permission_type_authorization_status_notDetermined(_id: String): Tag(_id = _id)
