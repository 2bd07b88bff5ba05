/*
 * Wraps a single consent child whose id ends in ".consent"; the analytics tag also builds on the
 * same consent class.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_preferences_tracking_type internal constructor(_id: kotlin.String) : com.welravel.skynamespace.tag.Tag(_id) {
    val consent : Tag_sky_user_profile_preferences_tracking_type_consent by lazy {
         Tag_sky_user_profile_preferences_tracking_type_consent("${_id}.consent")
    }
}
