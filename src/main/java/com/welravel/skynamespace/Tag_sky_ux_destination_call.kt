package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * A tag!
 */
open class Tag_sky_ux_destination_call(_id: String) : Tag(_id) {
    /**
     * A tag!
     */
    val us : Tag_sky_ux_destination_call_us by lazy { Tag_sky_ux_destination_call_us(_id + ".us") }
}
