package com.welravel.skynamespace

/**
 * A tag!
 */
open class Tag_sky_ux_destination_call_us(_id: String) : Tag_sky_ux_type_external(_id)
