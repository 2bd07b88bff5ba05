/*
 * Tree node whose child, built on first access, has this id followed by ".load".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_web_page_did(_id: String): Tag(_id) {
    val load: Tag_sky_hook_web_page_did_load by lazy{ Tag_sky_hook_web_page_did_load(_id + ".load") }
}
