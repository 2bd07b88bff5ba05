package com.welravel.skynamespace

/**
 * The details of postal address of the user.
 */
open class Tag_sky_user_profile_primary_address(_id: String) : Tag_sky_type_address(_id) {
    /**
     * Id is the parent id plus ".formatted", e.g. "p.address" gives "p.address.formatted".
     */
    val formatted: Tag_sky_user_profile_primary_address_formatted by lazy { Tag_sky_user_profile_primary_address_formatted(_id + ".formatted") } 
}
