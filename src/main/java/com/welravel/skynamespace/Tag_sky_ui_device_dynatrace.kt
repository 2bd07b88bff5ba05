/*
 * Holds one child tag, built on first access, whose id appends ".request".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_dynatrace (_id: String) : Tag(_id) {
    /**
     * For id "a", this child's id is "a.request", and its own child's id is "a.request.id".
     */
    val request by lazy { Tag_sky_ui_device_dynatrace_request("$_id.request") }
}
