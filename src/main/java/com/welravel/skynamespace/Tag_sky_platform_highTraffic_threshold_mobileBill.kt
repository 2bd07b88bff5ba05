package com.welravel.skynamespace

/**
 * Mobile Bill
 */
open class Tag_sky_platform_highTraffic_threshold_mobileBill(_id: String) : Tag_sky_platform_highTraffic_type(_id)
