package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Child tags take this tag's id plus a dotted suffix, so "sky.ui.device.app.launch" gives
 * "sky.ui.device.app.launch.count"; each is built on first access.
 */
open class Tag_sky_ui_device_app_launch(_id: String) : Tag(_id) {
    /** Number of times the app has been launched on the device. */
    val count: Tag_sky_ui_device_app_launch_count by lazy { Tag_sky_ui_device_app_launch_count(_id + ".count") }

    /** Last time the app was launched on the device. */
    val last: Tag_sky_ui_device_app_launch_last by lazy { Tag_sky_ui_device_app_launch_last(_id + ".last") }

}
