/*
 * Groups three lazily built children under this id; each one appends its segment after a dot and
 * is created only once, on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_preferences_tracking internal constructor(_id: kotlin.String) : com.welravel.skynamespace.tag.Tag(_id) {
    val adobe : Tag_sky_user_profile_preferences_tracking_adobe by lazy {
         Tag_sky_user_profile_preferences_tracking_adobe("${_id}.adobe")
    }

    /**
     * The id segment keeps the underscore form requires_reconsent, while the class name uses
     * camelCase, so the two don't match letter for letter.
     */
    val requires_reconsent : Tag_sky_user_profile_preferences_tracking_requiresReconsent by lazy {
         Tag_sky_user_profile_preferences_tracking_requiresReconsent("${_id}.requires_reconsent")
    }

    val type : Tag_sky_user_profile_preferences_tracking_type by lazy {
         Tag_sky_user_profile_preferences_tracking_type("${_id}.type")
    }
}
