package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Sky MIX tag: sky.ux.target.user.country.uk
 *
 * definition: United Kingdom
 *
 *  * Enumeration
 */
open class Tag_sky_ux_target_user_country_uk(_id: String) : Tag(_id)
