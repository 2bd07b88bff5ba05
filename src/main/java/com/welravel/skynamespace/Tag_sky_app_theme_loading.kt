/*
 * Loading node; on first use it builds one child whose id is this id plus ".duration".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_theme_loading(_id: String) : Tag(_id) {
    val duration: Tag_sky_app_theme_loading_duration by lazy { Tag_sky_app_theme_loading_duration("$_id.duration") }
}
