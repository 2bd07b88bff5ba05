package com.welravel.skynamespace

/**
 * The details of primary phone number of the user.
 */
open class Tag_sky_user_profile_primary_phone(_id: String) : Tag_sky_type_phone(_id) {
}
