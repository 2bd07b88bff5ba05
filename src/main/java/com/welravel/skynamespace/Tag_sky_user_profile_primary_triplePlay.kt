/*
 * Holds the account tag, created on first read; under the primary tag its id ends in
 * ".triple_play.account".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Triple play details of the user.
 */
open class Tag_sky_user_profile_primary_triplePlay(_id: String) : Tag(_id) {
    val account: Tag_sky_user_profile_primary_triplePlay_account by lazy { Tag_sky_user_profile_primary_triplePlay_account(_id + ".account") } 
}
