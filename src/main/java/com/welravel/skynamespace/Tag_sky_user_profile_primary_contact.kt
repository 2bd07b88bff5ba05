/*
 * Exposes one child tag, built on first read, whose id is this tag's id plus ".details".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Contact information for the user.
 */
open class Tag_sky_user_profile_primary_contact(_id: String) : Tag(_id) {
    val details: Tag_sky_user_profile_primary_contact_details by lazy { Tag_sky_user_profile_primary_contact_details(_id + ".details") } 
}
