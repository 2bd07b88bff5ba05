/*
 * A Tag node whose prefetch child is built once on first access and gets the id "<id>.prefetch".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_launch_event_did(_id: String) : Tag(_id) {

    val prefetch: Tag_sky_ux_launch_event_did_prefetch by lazy { Tag_sky_ux_launch_event_did_prefetch(_id + "." + "prefetch") }

}
