package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Plain Tag node whose only child is the error story.
 */
open class Tag_sky_ux_manifest(_id: String) : Tag(_id) {

    val error: Tag_sky_ux_manifest_error by lazy { Tag_sky_ux_manifest_error(_id + "." + "error") }

}
