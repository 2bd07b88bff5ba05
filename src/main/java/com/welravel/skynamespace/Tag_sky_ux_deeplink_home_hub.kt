package com.welravel.skynamespace

/**
 * A tag!
 */
open class Tag_sky_ux_deeplink_home_hub(_id: String) : Tag_sky_ux_type_action(_id)
