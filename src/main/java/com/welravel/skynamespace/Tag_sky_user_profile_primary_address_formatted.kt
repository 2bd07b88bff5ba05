package com.welravel.skynamespace

/**
 * Formatted form of the user's postal address.
 */
open class Tag_sky_user_profile_primary_address_formatted(_id: String) : Tag_sky_db_type_string(_id) {
}
