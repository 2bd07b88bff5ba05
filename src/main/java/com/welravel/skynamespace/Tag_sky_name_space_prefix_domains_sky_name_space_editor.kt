/*
 * Adds one child, created on first read, with this id plus ".log" as its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_name_space_editor(_id: String) : Tag(_id) {
    val log by lazy {
        Tag_sky_name_space_prefix_domains_sky_name_space_editor_log(_id + ".log")
    }
}
