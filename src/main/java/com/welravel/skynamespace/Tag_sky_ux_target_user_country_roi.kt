package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Sky MIX tag: sky.ux.target.user.country.roi
 *
 * definition: Republic of Ireland
 *
 *  * Enumeration
 */
open class Tag_sky_ux_target_user_country_roi(_id: String) : Tag(_id)
