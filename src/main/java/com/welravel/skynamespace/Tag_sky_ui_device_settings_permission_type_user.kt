package com.welravel.skynamespace

//Tag_sky_ui_device_settings_permission_type_user.kt


open class Tag_sky_ui_device_settings_permission_type_user(_id: String): Tag_sky_ui_device_settings_permission_type_authorization_status(_id = _id)
