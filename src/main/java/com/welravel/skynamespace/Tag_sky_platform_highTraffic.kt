/*
 * Exposes four child tags of a high-traffic tag; each is built once, on first access, with this
 * tag's id plus a dot and its segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Platform: high traffic
 */
open class Tag_sky_platform_highTraffic(_id: String) : Tag(_id) {

    /**
     * For id "x", this yields "x.enabled".
     */
    val enabled: Tag_sky_platform_highTraffic_enabled by lazy {
        Tag_sky_platform_highTraffic_enabled(_id+".enabled")
    }
    val threshold: Tag_sky_platform_highTraffic_threshold by lazy {
        Tag_sky_platform_highTraffic_threshold(_id+".threshold")
    }
    val length: Tag_sky_platform_highTraffic_length by lazy {
        Tag_sky_platform_highTraffic_length(_id+".length")
    }
    val type: Tag_sky_platform_highTraffic_type by lazy {
        Tag_sky_platform_highTraffic_type(_id+".type")
    }
}
