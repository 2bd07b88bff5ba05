/*
 * Exposes one child, BBFC, built lazily with ".BBFC" appended to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_age(_id: String) : Tag(_id) {
    val BBFC: Tag_sky_ux_target_user_age_BBFC by lazy{ Tag_sky_ux_target_user_age_BBFC("$_id.BBFC") }
}
