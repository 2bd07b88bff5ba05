/*
 * Holds two lazily built children, manifest and editor, whose ids are this tag's id plus
 * ".manifest" or ".editor".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_name_space(_id: String) : Tag(_id) {
    val manifest by lazy {
        Tag_sky_name_space_prefix_domains_sky_name_space_manifest(_id + ".manifest")
    }
    val editor by lazy {
        Tag_sky_name_space_prefix_domains_sky_name_space_editor(_id + ".editor")
    }
}
