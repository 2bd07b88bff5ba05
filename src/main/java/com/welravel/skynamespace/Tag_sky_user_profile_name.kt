/*
 * Builds the dotted ids for the four name parts: each lazy property appends its own segment to the
 * id given at construction, so for id "n", full becomes "n.full".
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_name internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_field(_id) {
    val title : Tag_sky_user_profile_name_title by lazy {
         Tag_sky_user_profile_name_title("${_id}.title")
    }

    val first : Tag_sky_user_profile_name_first by lazy {
         Tag_sky_user_profile_name_first("${_id}.first")
    }

    val last : Tag_sky_user_profile_name_last by lazy {
         Tag_sky_user_profile_name_last("${_id}.last")
    }

    val full : Tag_sky_user_profile_name_full by lazy {
         Tag_sky_user_profile_name_full("${_id}.full")
    }
}
