/*
 * Adds one child tag, built once on first access, with an id ending ".json".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_name_space_manifest(_id: String) : Tag(_id) {
    val json by lazy {
        Tag_sky_name_space_prefix_domains_sky_name_space_manifest_json(_id + ".json")
    }
}
