package com.welravel.skynamespace

/**
 * Declares a value tag that adds nothing to its parent class.
 */
open class Tag_sky_type_key_at_value(_id: String): Tag_sky_db_type_string(_id) {
}
