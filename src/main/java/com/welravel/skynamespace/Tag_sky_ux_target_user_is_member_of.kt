package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Used to record what cohorts a user has been added to
 */
@Suppress("SpellCheckingInspection", "ClassName")
open class Tag_sky_ux_target_user_is_member_of(_id: String) : Tag(_id) {
    /**
     * Child id appends ".dc" to this tag's id; constructed only when first accessed.
     */
    val dc by lazy { Tag_sky_ux_target_user_is_member_of_dc(_id + ".dc") }
}
