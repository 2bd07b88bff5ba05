/*
 * Exposes the mobile account tag, created on first read with this tag's id plus ".account".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Mobile information for the user.
 */
open class Tag_sky_user_profile_primary_mobile(_id: String) : Tag(_id) {
    val account: Tag_sky_user_profile_primary_mobile_account by lazy { Tag_sky_user_profile_primary_mobile_account(_id + ".account") } 
}
