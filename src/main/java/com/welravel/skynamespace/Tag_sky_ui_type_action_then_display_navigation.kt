/*
 * Holds two child tags whose ids extend this node's id with ".bar" and ".button".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_display_navigation(_id: String) : Tag(_id) {
    /**
     * Display the navigation bar
     */
    val bar: Tag_sky_ui_type_action_then_display_navigation_bar by lazy {
        // Each child is created once on first access and then reused for later reads.
        Tag_sky_ui_type_action_then_display_navigation_bar("$_id.bar")
    }

    /**
     * Control navigation button display
     */
    val button: Tag_sky_ui_type_action_then_display_navigation_button by lazy {
        Tag_sky_ui_type_action_then_display_navigation_button("$_id.button")
    }
}
