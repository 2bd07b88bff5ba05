package com.welravel.skynamespace

/**
 * Tracking active orders.
 */
open class Tag_sky_user_orderTracking_active internal constructor(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_strings(_id)
