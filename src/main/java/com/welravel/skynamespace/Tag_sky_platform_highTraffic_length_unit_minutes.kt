package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Minutes
 */
open class Tag_sky_platform_highTraffic_length_unit_minutes(_id: String) : Tag(_id)
