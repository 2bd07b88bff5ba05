/*
 * Adds one lazily built child whose id is this id plus ".is"; it is written `is` in backticks
 * because is is a Kotlin keyword.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_video_autoplay(_id: String) : Tag(_id) {

    val `is`: Tag_sky_ui_type_video_autoplay_is     by lazy { Tag_sky_ui_type_video_autoplay_is("$_id.is") }
}
