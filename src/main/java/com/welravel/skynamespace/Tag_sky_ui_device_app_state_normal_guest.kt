package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * User state is a guest user.
 */
open class Tag_sky_ui_device_app_state_normal_guest(_id: String) : Tag(_id)
