package com.welravel.skynamespace

/**
 * Order Tracking
 */
open class Tag_sky_platform_highTraffic_threshold_orderTracking(_id: String) : Tag_sky_platform_highTraffic_type(_id)
