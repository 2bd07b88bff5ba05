/*
 * Turns a stored tracking consent into an Adobe privacy status, as the privacy manager does for
 * each consent value it receives.
 */
package com.welravel.skynamespace.personalization

import com.welravel.skynamespace.Tag_sky_user_profile_preferences_tracking_type_consent
import com.welravel.skynamespace.tag.sky
import com.sky.experience.core.MobilePrivacyStatus

// A stored consent may be either the option's id or the option tag itself
internal fun Any?.acpPrivacyStatus(): MobilePrivacyStatus {
    val analytics: Tag_sky_user_profile_preferences_tracking_type_consent = sky.user.profile.preferences.tracking.adobe.analytics
    // Matching uses equality against ids first, then tags; a value equal to none of the four gives
    // UNKNOWN instead of failing.
    return when (this) {
        analytics.opted_in._id -> MobilePrivacyStatus.OPT_IN
        analytics.opted_out._id -> MobilePrivacyStatus.OPT_OUT
        analytics.opted_in -> MobilePrivacyStatus.OPT_IN
        analytics.opted_out -> MobilePrivacyStatus.OPT_OUT
        else -> MobilePrivacyStatus.UNKNOWN
    }
}
