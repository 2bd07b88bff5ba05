package com.welravel.skynamespace

/**
 * Packages
 */
open class Tag_sky_platform_highTraffic_threshold_packages(_id: String) : Tag_sky_platform_highTraffic_type(_id)
