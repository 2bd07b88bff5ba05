package com.welravel.skynamespace

/**
 * eg decimal
 */
open class Tag_sky_db_type_number(_id: String) : Tag_sky_db_stored(_id) {
    /**
     * presentation hint
     */
    val format: Tag_sky_db_type_number_format by lazy { Tag_sky_db_type_number_format("$_id.format") }

}
