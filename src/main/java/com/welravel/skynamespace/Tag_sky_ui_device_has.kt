package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Holds one child tag, built on first access, whose id appends ".software".
 */
open class Tag_sky_ui_device_has (_id: String) : Tag(_id) {
    val software by lazy { Tag_sky_ui_device_has_software("$_id.software") }
}
