/*
 * Extends Tag_sky_ux_type_analytics_action with a url child, built on first read with this id plus
 * ".url".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_event_did_load(
    _id: String
): Tag_sky_ux_type_analytics_action(_id) {

    val url by lazy {
        Tag_sky_ui_type_page_web_event_did_load_url("$_id.url")
    }

}
