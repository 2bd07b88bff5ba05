/*
 * Parent of the sign-in and sign-out tags, each lazily built with this id plus ".in" or ".out".
 */
package com.welravel.skynamespace

open class Tag_sky_app_sign internal constructor(_id: String) : Tag_sky_app_experience_MIXSky_db_field(_id) {
    
    val out: Tag_sky_app_sign_out by lazy {  Tag_sky_app_sign_out("${_id}.out") }
    
    /**
     * Backticks are needed because in is a Kotlin keyword.
     */
    val `in`: Tag_sky_app_sign_in by lazy {  Tag_sky_app_sign_in("${_id}.in") }
    
}
