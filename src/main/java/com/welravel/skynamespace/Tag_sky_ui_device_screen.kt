/*
 * Groups the screen's size, scale and brightness child tags, each under its own suffix of this
 * tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_screen(_id: String) : Tag(_id) {
    /**
     * Each child is created on first access and kept, so repeated reads return one instance per
     * parent.
     */
    val size: Tag_sky_ui_device_screen_size by lazy { Tag_sky_ui_device_screen_size("$_id.size") }
    val scale: Tag_sky_ui_device_screen_scale by lazy { Tag_sky_ui_device_screen_scale("$_id.scale") }
    val brightness: Tag_sky_ui_device_screen_brightness by lazy { Tag_sky_ui_device_screen_brightness("$_id.brightness") }
}
