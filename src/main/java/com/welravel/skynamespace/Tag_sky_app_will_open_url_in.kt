/*
 * Builds two sibling children, each once on first use, so an id of "x.in" yields "x.in.webview"
 * and "x.in.browser".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_will_open_url_in(_id: String) : Tag(_id) {
    val webview: Tag_sky_app_will_open_url_in_webview by lazy { Tag_sky_app_will_open_url_in_webview("$_id.webview") }
    val browser: Tag_sky_app_will_open_url_in_browser by lazy { Tag_sky_app_will_open_url_in_browser("$_id.browser") }
}
