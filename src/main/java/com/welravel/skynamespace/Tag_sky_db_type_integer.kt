package com.welravel.skynamespace

/**
 * no fractional value
 */
open class Tag_sky_db_type_integer(_id: String) : Tag_sky_db_stored(_id) {
    /**
     * presentation hint
     */
    val format: Tag_sky_db_type_integer_format by lazy { Tag_sky_db_type_integer_format("$_id.format") }
}
