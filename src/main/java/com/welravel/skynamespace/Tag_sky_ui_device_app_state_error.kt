package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Device app is in error mode.
 */
open class Tag_sky_ui_device_app_state_error(_id: String) : Tag(_id)
