/*
 * Builds a plain tag with two child tags, each made once on first read, whose ids append
 * ".highlights" or ".OperaNorth" to this one.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_arts_catalogue(_id: String) : Tag(_id) {
    val highlights : Tag_sky_ux_arts_catalogue_highlights by lazy { Tag_sky_ux_arts_catalogue_highlights("${_id}.highlights") }

    val OperaNorth : Tag_sky_ux_arts_catalogue_OperaNorth by lazy { Tag_sky_ux_arts_catalogue_OperaNorth("${_id}.OperaNorth") }
}
