/*
 * Exposes one child, analytics, whose id is this id plus ".analytics"; because it is lazy, it is
 * created once and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_preferences_tracking_adobe internal constructor(_id: kotlin.String) : com.welravel.skynamespace.tag.Tag(_id) {
    val analytics : Tag_sky_user_profile_preferences_tracking_adobe_analytics by lazy {
         Tag_sky_user_profile_preferences_tracking_adobe_analytics("${_id}.analytics")
    }
}
