/*
 * Holds two independent child tags, each built lazily, whose ids append ".url" and ".app" to this
 * node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_launch(_id: String) : Tag(_id) {
    /**
     * URL to open
     */
    val url: Tag_sky_ui_type_action_then_launch_url by lazy {
        Tag_sky_ui_type_action_then_launch_url("$_id.url")
    }

    /**
     * Application to launch
     */
    val app: Tag_sky_ui_type_action_then_launch_app by lazy {
        // Reading one child never builds the other.
        Tag_sky_ui_type_action_then_launch_app("$_id.app")
    }
}
