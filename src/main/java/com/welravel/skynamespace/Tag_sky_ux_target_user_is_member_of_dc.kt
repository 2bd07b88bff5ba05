/*
 * Lazily creates a single child tag named by this identifier plus ".labs".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("SpellCheckingInspection")
open class Tag_sky_ux_target_user_is_member_of_dc(_id: String) : Tag(_id) {
    val labs by lazy { Tag_sky_ux_target_user_is_member_of_dc_labs(_id + ".labs") }
}
