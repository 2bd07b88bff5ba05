/*
 * Tree node whose child, built on first access, has this id followed by ".page".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_web(_id: String): Tag(_id) {
    val page: Tag_sky_hook_web_page by lazy{ Tag_sky_hook_web_page(_id + ".page") }
}
