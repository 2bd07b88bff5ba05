/*
 * Holds one child tag, built on first access, whose id appends ".id".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_dynatrace_request (_id: String) : Tag(_id) {
    val id by lazy { Tag_sky_ui_device_dynatrace_request_id("$_id.id") }
}
