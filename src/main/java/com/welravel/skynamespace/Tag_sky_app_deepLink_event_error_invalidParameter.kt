/*
 * Analytics error tag with one lazy child whose id ends in ".in".
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_error_invalidParameter(_id: String) :
    Tag_sky_ux_type_analytics_error(_id) {
    /**
     * Backticks are needed because in is a Kotlin keyword.
     */
    val `in` by lazy {
        Tag_sky_app_deepLink_event_error_invalidParameter_in(
            _id = "$_id.in"
        )
    }
}
