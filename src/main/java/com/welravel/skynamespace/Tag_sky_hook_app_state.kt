/*
 * Tree node whose child has this id plus ".did" and is built on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_app_state(_id: String): Tag(_id) {
    val did: Tag_sky_hook_app_state_did by lazy{ Tag_sky_hook_app_state_did(_id + ".did") }
}
