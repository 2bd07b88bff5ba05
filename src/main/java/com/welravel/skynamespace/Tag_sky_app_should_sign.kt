/*
 * Field tag with in and out children built lazily from the suffixes ".in" and ".out"; in is
 * written in backticks because it is a Kotlin keyword.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_sign(_id: String) : Tag_sky_db_field("${_id}") {
    val `in`: Tag_sky_app_should_sign_in by lazy { Tag_sky_app_should_sign_in("${_id}.in") }
    val out: Tag_sky_app_should_sign_out by lazy { Tag_sky_app_should_sign_out("${_id}.out") }
}
