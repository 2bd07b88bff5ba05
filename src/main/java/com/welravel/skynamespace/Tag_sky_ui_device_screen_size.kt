/*
 * Adds half, quarter and eighth child tags to the size type. The children are plain size types and
 * lack these members, so nesting stops after one level.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_screen_size(_id: String) : Tag_sky_ui_device_type_size(_id) {

    val half by lazy { Tag_sky_ui_device_screen_size_half("$_id.half") }

    val quarter by lazy { Tag_sky_ui_device_screen_size_quarter("$_id.quarter") }

    val eighth by lazy { Tag_sky_ui_device_screen_size_eighth("$_id.eighth") }

}
