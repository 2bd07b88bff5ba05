/*
 * Exposes one lazily created child tag, whose id ends in ".load".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_manifest_did(
    _id: String,
): Tag(_id) {

    val load by lazy { Tag_sky_name_space_manifest_did_load("$_id.load") }
}
