package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Device app is in a user journey.
 */
open class Tag_sky_ui_device_app_state_normal_user_journey(_id: String) : Tag(_id)
