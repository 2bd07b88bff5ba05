/*
 * Holds new and old children, each created lazily once; an id of "e" gives "e.new" and "e.old".
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_did_replace_url(_id: String) :
    Tag_sky_ux_type_analytics_error(_id) {
    val new by lazy {
        Tag_sky_app_deepLink_event_did_replace_url_new(
            _id = "$_id.new"
        )
    }
    val old by lazy {
        Tag_sky_app_deepLink_event_did_replace_url_old(
            _id = "$_id.old"
        )
    }
}
