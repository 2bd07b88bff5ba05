/*
 * Groups two child tags under this tag. Each child's id is this tag's id followed by ".name" or
 * ".version".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_os(_id: String) : Tag(_id) {
    /**
     * With lazy, the child is built on first read and the same instance is returned afterwards.
     * For example, id "a" gives child id "a.name".
     */
    val name: Tag_sky_ui_device_os_name by lazy { Tag_sky_ui_device_os_name("$_id.name") }
    val version: Tag_sky_ui_device_os_version by lazy { Tag_sky_ui_device_os_version("$_id.version") }
}
