/*
 * Holds one child tag, built on first read, whose id appends ".appearance" to this one.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_settings_display(_id: String): Tag(_id) {

    val appearance by lazy { Tag_sky_ui_device_settings_display_appearance("${_id}.appearance") }

}
