/*
 * Exposes one target child tag, created on first read, whose id is this id plus ".to".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_navigate(_id: String) : Tag(_id) {
    /**
     * The target to navigate to
     */
    val to: Tag_sky_ui_type_action_then_navigate_to by lazy {
        Tag_sky_ui_type_action_then_navigate_to("$_id.to")
    }
}
