/*
 * Adds a seconds level, so an id of "a.minimum" yields a child id of "a.minimum.seconds".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_theme_loading_duration_minimum(_id: String) : Tag(_id) {
    val seconds: Tag_sky_app_theme_loading_duration_minimum_seconds by lazy { Tag_sky_app_theme_loading_duration_minimum_seconds("$_id.seconds") }
}
