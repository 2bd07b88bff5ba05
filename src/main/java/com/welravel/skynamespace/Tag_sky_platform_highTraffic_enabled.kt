package com.welravel.skynamespace

/**
 * Enabled
 */
open class Tag_sky_platform_highTraffic_enabled(_id: String) : Tag_sky_db_type_boolean(_id)
