/*
 * Marks an analytics action whose url child, with id "<thisId>.url", is built once on first
 * access.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_should_process(_id: String) : Tag_sky_ux_type_analytics_action(_id) {
    // url
    // The incoming URL
    val url by lazy { Tag_sky_app_deepLink_event_should_process_url("$_id.url") }
}
