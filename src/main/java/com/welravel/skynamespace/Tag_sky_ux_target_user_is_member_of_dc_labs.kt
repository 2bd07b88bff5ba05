/*
 * Adds one dotted level: the lazy child tag gets this identifier plus ".test".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("SpellCheckingInspection")
open class Tag_sky_ux_target_user_is_member_of_dc_labs(_id: String) : Tag(_id) {
    val test by lazy { Tag_sky_ux_target_user_is_member_of_dc_labs_test(_id + ".test") }
}
