/*
 * Lists three value tags under one tag that extends Tag_sky_db_type_enum: each lazy property
 * appends opted_in, opted_out or unknown to this id, so id "c" yields "c.opted_in".
 */
package com.welravel.skynamespace

/**
 * Because the class is open, the analytics tag subclasses it and gets these same three value tags
 * under its own id.
 */
open class Tag_sky_user_profile_preferences_tracking_type_consent internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_type_enum(_id) {
    val opted_in : Tag_sky_user_profile_preferences_tracking_type_consent_optedIn by lazy {
         Tag_sky_user_profile_preferences_tracking_type_consent_optedIn("${_id}.opted_in")
    }

    val opted_out : Tag_sky_user_profile_preferences_tracking_type_consent_optedOut by lazy {
         Tag_sky_user_profile_preferences_tracking_type_consent_optedOut("${_id}.opted_out")
    }

    val unknown : Tag_sky_user_profile_preferences_tracking_type_consent_unknown by lazy {
         Tag_sky_user_profile_preferences_tracking_type_consent_unknown("${_id}.unknown")
    }
}
