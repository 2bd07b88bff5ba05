/*
 * Tree node whose child, built on first access, has this id plus ".occurred".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_app_error(_id: String): Tag(_id) {
    val occurred: Tag_sky_hook_app_error_occurred by lazy{ Tag_sky_hook_app_error_occurred(_id + ".occurred") }
}
