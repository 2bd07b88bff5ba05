package com.welravel.skynamespace

/**
 * A tag!
 */
open class Tag_sky_ux_deeplink_vip_reward(_id: String) : Tag_sky_ux_type_action(_id)
