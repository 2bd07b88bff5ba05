/*
 * One lazy child whose id adds ".enabled", as in "v.looping.is.enabled" for a video id of "v".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_video_looping_is(_id: String) : Tag(_id) {

    val enabled: Tag_sky_ui_type_video_looping_is_enabled by lazy { Tag_sky_ui_type_video_looping_is_enabled("$_id.enabled") }
}
