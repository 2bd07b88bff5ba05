package com.welravel.skynamespace

/**
 * sky.ux.user_broadband_prospect_find_out_more
 */
open class Tag_sky_ux_user_broadband_prospect_findOutMore(_id: String) : Tag_sky_ux_type_story(_id)
