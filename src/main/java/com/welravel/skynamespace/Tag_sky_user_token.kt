/*
 * Extends Tag_sky_db_field with two child tags, built on first access, whose ids add ".OAuth" or
 * ".Firebase" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_token(_id: String) : Tag_sky_db_field(_id) {
    val OAuth:    Tag_sky_user_token_OAuth by lazy { Tag_sky_user_token_OAuth("$_id.OAuth") }
    val Firebase: Tag_sky_user_token_Firebase by lazy { Tag_sky_user_token_Firebase("$_id.Firebase") }
}
