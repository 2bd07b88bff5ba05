/*
 * Holds one child tag, built on first access, whose id appends ".code".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_local_language (_id: String) : Tag(_id) {
    val code by lazy { Tag_sky_ui_device_local_language_code("$_id.code") }
}
