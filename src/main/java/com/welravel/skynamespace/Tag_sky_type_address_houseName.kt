package com.welravel.skynamespace

/** NOTE: Tag is done. It does not require coding. */
@Suppress("PropertyName")
open class Tag_sky_type_address_houseName (_id: String) : Tag_sky_db_type_string (_id)
