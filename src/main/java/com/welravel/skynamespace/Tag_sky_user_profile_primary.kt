/*
 * Builds a tree of tag objects for primary profile data. Each property creates its child tag only
 * on first read and reuses it after that. The child's id is this tag's id plus a dot and a fixed
 * segment, so "p" gives "p.address".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Primary profile information.
 */
open class Tag_sky_user_profile_primary(_id: String) : Tag(_id) {
    val address: Tag_sky_user_profile_primary_address by lazy { Tag_sky_user_profile_primary_address(_id + ".address") } 
    val phone: Tag_sky_user_profile_primary_phone by lazy { Tag_sky_user_profile_primary_phone(_id + ".phone") } 
    val email: Tag_sky_user_profile_primary_email by lazy { Tag_sky_user_profile_primary_email(_id + ".email") } 
    /**
     * The id segment is snake case, so parent id "p" gives "p.triple_play" rather than the class's
     * triplePlay spelling.
     */
    val triple_play: Tag_sky_user_profile_primary_triplePlay by lazy { Tag_sky_user_profile_primary_triplePlay(_id + ".triple_play") } 
    val mobile: Tag_sky_user_profile_primary_mobile by lazy { Tag_sky_user_profile_primary_mobile(_id + ".mobile") } 
    val contact: Tag_sky_user_profile_primary_contact by lazy { Tag_sky_user_profile_primary_contact(_id + ".contact") } 
    val country: Tag_sky_user_profile_primary_country by lazy { Tag_sky_user_profile_primary_country(_id + ".country") } 
}
