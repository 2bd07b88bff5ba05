package com.welravel.skynamespace

/**
 * Amount
 */
open class Tag_sky_platform_highTraffic_length_amount(_id: String) : Tag_sky_db_type_number(_id)
