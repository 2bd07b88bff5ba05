/*
 * Tree node whose child, built on first access, has this id plus ".did".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_app_prefix(_id: String): Tag(_id) {
    val did: Tag_sky_hook_app_prefix_did by lazy{ Tag_sky_hook_app_prefix_did(_id + ".did") }
}
