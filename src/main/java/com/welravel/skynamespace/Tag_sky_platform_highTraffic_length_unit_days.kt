package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Days
 */
open class Tag_sky_platform_highTraffic_length_unit_days(_id: String) : Tag(_id)
