/*
 * Intermediate node whose only child is created on first access, with id plus ".minimum".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_theme_loading_duration(_id: String) : Tag(_id) {
    val minimum: Tag_sky_app_theme_loading_duration_minimum by lazy { Tag_sky_app_theme_loading_duration_minimum("$_id.minimum") }
}
