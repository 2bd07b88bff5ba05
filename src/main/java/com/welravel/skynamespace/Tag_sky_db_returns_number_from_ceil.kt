package com.welravel.skynamespace

/**
 * Subclasses Tag_sky_db_type_number without adding members, forwarding the id unchanged.
 */
open class Tag_sky_db_returns_number_from_ceil(_id: String) : Tag_sky_db_type_number(_id)
