/*
 * Adds one child tag, built on first access, whose id ends in ".space".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_name(_id: String) : Tag(_id) {
    val space by lazy {
        Tag_sky_name_space_prefix_domains_sky_name_space(_id + ".space")
    }
}
