package com.welravel.skynamespace

/**
 * Contact details of the user.
 */
open class Tag_sky_user_profile_primary_contact_details(_id: String) : Tag_sky_db_type_string(_id) {
}
