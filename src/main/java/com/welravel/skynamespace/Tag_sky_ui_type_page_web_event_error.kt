/*
 * Extends Tag_sky_ui_type_error with an http child, created lazily with this id plus ".http".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_event_error(
    _id: String
): Tag_sky_ui_type_error(_id) {

    val http by lazy {
        Tag_sky_ui_type_page_web_event_error_http("$_id.http")
    }

}
