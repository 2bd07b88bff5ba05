/*
 * Exposes two child tags, each built once on first access, whose ids append ".landscape" or
 * ".portrait".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_is (_id: String) : Tag(_id) {
    val landscape by lazy { Tag_sky_ui_device_is_landscape("$_id.landscape") }
    val portrait by lazy { Tag_sky_ui_device_is_portrait("$_id.portrait") }
}
