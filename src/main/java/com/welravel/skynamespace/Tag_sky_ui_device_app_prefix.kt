/*
 * Tag node with one child, created on first access, whose id is this tag's id followed by
 * ".value".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_app_prefix(_id: String) : Tag(_id) {
    /** Value of the app prefix. */
    val value: Tag_sky_ui_device_app_prefix_value by lazy { Tag_sky_ui_device_app_prefix_value(_id + ".value") }

}
