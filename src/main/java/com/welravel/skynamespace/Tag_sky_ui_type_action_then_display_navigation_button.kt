/*
 * Holds one child tag, built on first read, whose id is this id plus ".back", e.g.
 * "n.button.back".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_display_navigation_button(_id: String) : Tag(_id) {
    /**
     * Display back button
     */
    val back: Tag_sky_ui_type_action_then_display_navigation_button_back by lazy {
        Tag_sky_ui_type_action_then_display_navigation_button_back("$_id.back")
    }
}
