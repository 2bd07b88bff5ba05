package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Device is in maintenance mode.
 */
open class Tag_sky_ui_device_app_state_maintenance(_id: String) : Tag(_id)
