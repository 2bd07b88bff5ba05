package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * This is used to identify eligibility of a user for TV
 */
@Suppress("SpellCheckingInspection", "ClassName")
open class Tag_sky_ux_target_user_is_eligible_for_tv(_id: String) : Tag(_id) {
    /**
     * Built on first access and cached; its id is this tag's id with ".basepack" appended, so the
     * path mirrors the property chain.
     */
    val basepack: Tag_sky_ux_target_user_is_eligible_for_tv_basepack by lazy { Tag_sky_ux_target_user_is_eligible_for_tv_basepack(_id + ".basepack") }
}
