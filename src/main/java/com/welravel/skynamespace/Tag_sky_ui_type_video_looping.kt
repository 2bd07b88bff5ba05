/*
 * Mirrors the autoplay tag: one lazy child whose id ends in ".is".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_video_looping(_id: String) : Tag(_id) {

    val `is`: Tag_sky_ui_type_video_looping_is    by lazy { Tag_sky_ui_type_video_looping_is("$_id.is") }
}
