package com.welravel.skynamespace

/**
 * Declares an increment tag that adds no members to its parent.
 */
open class Tag_sky_type_number_rounding_increment(_id: String): Tag_sky_db_type_number(_id) {
}
