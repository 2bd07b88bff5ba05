/*
 * An enum-typed tag with three lazily created children whose ids add the suffixes not_asked,
 * opted_in and opted_out to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_marketingPreferences_email(_id: String): Tag_sky_db_type_enum(_id) {

    val not_asked: Tag_sky_user_profile_marketingPreferences_email_notAsked by lazy {Tag_sky_user_profile_marketingPreferences_email_notAsked(_id + ".not_asked")}

    /**
     * For parent id "m.email", this child id is "m.email.opted_in".
     */
    val opted_in: Tag_sky_user_profile_marketingPreferences_email_optedIn by lazy {Tag_sky_user_profile_marketingPreferences_email_optedIn(_id + ".opted_in")}

    val opted_out: Tag_sky_user_profile_marketingPreferences_email_optedOut by lazy {Tag_sky_user_profile_marketingPreferences_email_optedOut(_id + ".opted_out")}
}
