/*
 * Holds the number tag, built once on first read and reused after that; for id "t.account" its id
 * is "t.account.number".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * account associated to triple play.
 */
open class Tag_sky_user_profile_primary_triplePlay_account(_id: String) : Tag(_id) {
    val number: Tag_sky_user_profile_primary_triplePlay_account_number by lazy { Tag_sky_user_profile_primary_triplePlay_account_number(_id + ".number") } 
}
