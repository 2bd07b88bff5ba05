/*
 * Cookies node; the default child, whose id is this id plus ".default", is created once.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_web_cookies(_id: String) : Tag(_id) {
    val default: Tag_sky_app_web_cookies_default by lazy { Tag_sky_app_web_cookies_default("$_id.default") }
}
