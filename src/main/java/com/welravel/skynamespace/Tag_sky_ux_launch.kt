/*
 * A story-type tag node exposing one lazily built event child.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_launch(_id: String) : Tag_sky_ux_type_story(_id) {

    val event: Tag_sky_ux_launch_event by lazy { Tag_sky_ux_launch_event(_id + "." + "event") }

}
