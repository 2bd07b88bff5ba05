package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Logged in user is forced to upgrade the account.
 */
open class Tag_sky_ui_device_app_state_force_upgrade(_id: String) : Tag(_id)
