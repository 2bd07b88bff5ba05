package com.welravel.skynamespace

/**
 * Mobile phone number associated  to mobile account.
 */
open class Tag_sky_user_profile_primary_mobile_account_number(_id: String) : Tag_sky_db_type_string(_id) {
}
