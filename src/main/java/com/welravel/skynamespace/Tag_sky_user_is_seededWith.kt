/*
 * Builds its two child tags lazily, once each, so for id "u" they get the ids "u.packages" and
 * "u.profile".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_is_seededWith(_id: String) : Tag(_id) {

    public val packages : Tag_sky_user_is_seededWith_packages by lazy { Tag_sky_user_is_seededWith_packages("$_id.packages") }

    public val profile : Tag_sky_user_is_seededWith_profile by lazy { Tag_sky_user_is_seededWith_profile("$_id.profile") }

}
