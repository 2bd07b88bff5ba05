/*
 * Groups six child tags under one id; each is created lazily on first read and cached for later
 * reads.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile(_id: String): Tag_sky_db_field(_id) {

    val name: Tag_sky_user_profile_name by lazy {Tag_sky_user_profile_name(_id + ".name")}

    val username: Tag_sky_user_profile_username by lazy {Tag_sky_user_profile_username(_id + ".username")}

    /**
     * The suffix is ".birth_date", so for parent id "u" the child id is "u.birth_date".
     */
    val birth_date: Tag_sky_user_profile_birthDate by lazy {Tag_sky_user_profile_birthDate(_id + ".birth_date")}

    val primary: Tag_sky_user_profile_primary by lazy {Tag_sky_user_profile_primary(_id + ".primary")}

    /**
     * Child ids follow the snake_case property names, not the camel-case class names.
     */
    val marketing_preferences: Tag_sky_user_profile_marketingPreferences by lazy {Tag_sky_user_profile_marketingPreferences(_id + ".marketing_preferences")}

    val preferences: Tag_sky_user_profile_preferences by lazy {Tag_sky_user_profile_preferences(_id + ".preferences")}
}
