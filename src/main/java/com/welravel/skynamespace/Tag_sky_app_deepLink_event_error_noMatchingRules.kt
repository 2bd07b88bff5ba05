/*
 * Analytics error tag with a lazy child whose id ends in ".for".
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_error_noMatchingRules(_id: String) :
    Tag_sky_ux_type_analytics_error(_id) {
    /**
     * Backticks are needed because for is a Kotlin keyword.
     */
    val `for` by lazy {
        Tag_sky_app_deepLink_event_error_noMatchingRules_for(_id = "$_id.for")
    }
}
