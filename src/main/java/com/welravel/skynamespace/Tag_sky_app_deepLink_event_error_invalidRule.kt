/*
 * Analytics error tag with a lazy with child whose id ends in ".with".
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_error_invalidRule(_id: String) :
    Tag_sky_ux_type_analytics_error(_id) {
    val with by lazy {
        Tag_sky_app_deepLink_event_error_invalidRule_with(
            _id = "$_id.with"
        )
    }
}
