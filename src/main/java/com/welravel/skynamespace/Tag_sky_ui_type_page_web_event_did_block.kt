/*
 * Extends Tag_sky_ui_type_action with a url child, built lazily with this id plus ".url".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_event_did_block(
    _id: String
): Tag_sky_ui_type_action(_id) {

    val url by lazy {
        Tag_sky_ui_type_page_web_event_did_block_url("$_id.url")
    }

}
