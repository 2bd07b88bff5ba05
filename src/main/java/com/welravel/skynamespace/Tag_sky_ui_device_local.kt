/*
 * Exposes two child tags, each built once on first access, whose ids append ".language" or
 * ".time".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_local (_id: String) : Tag(_id) {
    val language by lazy { Tag_sky_ui_device_local_language("$_id.language") }
    val time by lazy { Tag_sky_ui_device_local_time("$_id.time") }
}
