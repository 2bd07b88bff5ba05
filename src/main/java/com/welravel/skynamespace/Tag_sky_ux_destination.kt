package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * A tag!
 */
open class Tag_sky_ux_destination(_id: String) : Tag(_id) {
    /**
     * A tag!
     */
    val SkyGo : Tag_sky_ux_destination_SkyGo by lazy { Tag_sky_ux_destination_SkyGo(_id + ".SkyGo") }
    /**
     * A tag!
     */
    val SkyStore : Tag_sky_ux_destination_SkyStore by lazy { Tag_sky_ux_destination_SkyStore(_id + ".SkyStore") }
    /**
     * A tag!
     */
    val text : Tag_sky_ux_destination_text by lazy { Tag_sky_ux_destination_text(_id + ".text") }
    /**
     * A tag!
     */
    val call : Tag_sky_ux_destination_call by lazy { Tag_sky_ux_destination_call(_id + ".call") }
    /**
     * A tag!
     */
    val store : Tag_sky_ux_destination_store by lazy { Tag_sky_ux_destination_store(_id + ".store") }
    /**
     * A tag!
     */
    val SkyVR : Tag_sky_ux_destination_SkyVR by lazy { Tag_sky_ux_destination_SkyVR(_id + ".SkyVR") }
}
