/*
 * Tree node whose lazy child id appends ".change"; the child is created once and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_app_state_did(_id: String): Tag(_id) {
    val change: Tag_sky_hook_app_state_did_change by lazy{ Tag_sky_hook_app_state_did_change(_id + ".change") }
}
