package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * The user state is forced to be in a fixed value.
 */
open class Tag_sky_ui_device_app_state_force(_id: String) : Tag(_id) {
    /** Logged in user is forced to upgrade the account. */
    val upgrade: Tag_sky_ui_device_app_state_force_upgrade by lazy { Tag_sky_ui_device_app_state_force_upgrade(_id + ".upgrade") }

}
