package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Device app is in user error mode.
 */
open class Tag_sky_ui_device_app_state_normal_user_error(_id: String) : Tag(_id)
