package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * App user state is normal.
 */
open class Tag_sky_ui_device_app_state_normal(_id: String) : Tag(_id) {
    /** User state is a guest user. */
    val guest: Tag_sky_ui_device_app_state_normal_guest by lazy { Tag_sky_ui_device_app_state_normal_guest(_id + ".guest") }

    /** Has logged in user state. */
    val user: Tag_sky_ui_device_app_state_normal_user by lazy { Tag_sky_ui_device_app_state_normal_user(_id + ".user") }

}
