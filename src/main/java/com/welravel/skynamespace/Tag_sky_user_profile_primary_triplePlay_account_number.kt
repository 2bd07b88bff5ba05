package com.welravel.skynamespace

/**
 * Number associated to triple play account.
 */
open class Tag_sky_user_profile_primary_triplePlay_account_number(_id: String) : Tag_sky_db_type_string(_id) {
}
