package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Holds one child tag, built on first access, whose id appends ".SkyGo".
 */
open class Tag_sky_ui_device_has_software (_id: String) : Tag(_id) {
    val SkyGo by lazy { Tag_sky_ui_device_has_software_SkyGo("$_id.SkyGo") }
}
