package com.welravel.skynamespace

/**
 * A tag!
 */
open class Tag_sky_ux_deeplink_offer(_id: String) : Tag_sky_ux_type_action_MIXSky_db_field(_id)
