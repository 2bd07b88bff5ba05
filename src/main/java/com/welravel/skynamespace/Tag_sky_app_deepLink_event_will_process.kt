package com.welravel.skynamespace

/**
 * An analytics action fired before rule matching, unlike the should variant fired after.
 */
open class Tag_sky_app_deepLink_event_will_process(_id: String) : Tag_sky_ux_type_analytics_action(_id) {
    // url
    // An incoming URL for the purpose of evaluating with regard to application rules
    val url by lazy { Tag_sky_app_deepLink_event_will_process_url("$_id.url") }
}
