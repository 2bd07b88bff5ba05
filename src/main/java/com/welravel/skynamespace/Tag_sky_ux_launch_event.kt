package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Intermediate node built on plain Tag rather than a story type.
 */
open class Tag_sky_ux_launch_event(_id: String) : Tag(_id) {

    /**
     * Child id appends ".did", for example "x.event" becomes "x.event.did".
     */
    val did: Tag_sky_ux_launch_event_did by lazy { Tag_sky_ux_launch_event_did(_id + "." + "did") }

}
