/*
 * Adds a url child to the analytics action tag, built once on first read, with this id plus
 * ".url".
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_did_process(_id: String) :
    Tag_sky_ux_type_analytics_action(_id) {
    val url by lazy {
        Tag_sky_app_deepLink_event_did_process_url(
            _id = "$_id.url"
        )
    }
}
