package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Sky MIX tag: sky.ux.target.user.age.BBFC.rated_12
 *
 *  * Enumeration
 */
open class Tag_sky_ux_target_user_age_BBFC_rated_12(_id: String) : Tag(_id)
