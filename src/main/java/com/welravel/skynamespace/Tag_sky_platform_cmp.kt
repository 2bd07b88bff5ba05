/*
 * Groups two lazily built child tags, purposes and mapping, whose ids extend this tag's id with a
 * dot and their names.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_cmp(_id: String) : Tag(_id) {
    val purposes: Tag_sky_platform_cmp_purposes by lazy { Tag_sky_platform_cmp_purposes("${_id}.purposes") }
    val mapping: Tag_sky_platform_cmp_mapping by lazy { Tag_sky_platform_cmp_mapping("${_id}.mapping") }
}
