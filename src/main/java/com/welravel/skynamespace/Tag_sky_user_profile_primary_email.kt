package com.welravel.skynamespace

/**
 * The details of primary email address of the user.
 */
open class Tag_sky_user_profile_primary_email(_id: String) : Tag_sky_type_email(_id) {
}
