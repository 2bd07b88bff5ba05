/*
 * Root tag whose lazily built ref child gets this id with ".ref" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_cms(_id: String) : Tag(_id) {
    val ref: Tag_sky_platform_cms_ref by lazy {
        Tag_sky_platform_cms_ref("${_id}.ref")
    }
}
