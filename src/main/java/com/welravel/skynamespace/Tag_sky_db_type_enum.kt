package com.welravel.skynamespace

/**
 * A configured enumeration
 */
open class Tag_sky_db_type_enum(_id: String) : Tag_sky_db_stored(_id)
