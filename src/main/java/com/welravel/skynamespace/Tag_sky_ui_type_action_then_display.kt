/*
 * Groups display options under one id; its child appends ".navigation", so "x" gives
 * "x.navigation".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_display(_id: String) : Tag(_id) {
    /**
     * Navigation controls
     */
    val navigation: Tag_sky_ui_type_action_then_display_navigation by lazy {
        Tag_sky_ui_type_action_then_display_navigation("$_id.navigation")
    }
}
