package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Hours
 */
open class Tag_sky_platform_highTraffic_length_unit_hours(_id: String) : Tag(_id)
