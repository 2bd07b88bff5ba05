package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Uses backticks for `for` because it is a Kotlin keyword; the child's id adds ".for" to this id.
 */
open class Tag_sky_ux_target_user_is_eligible(_id: String): Tag(_id) {
    val `for`: Tag_sky_ux_target_user_is_eligible_for by lazy {
          Tag_sky_ux_target_user_is_eligible_for(_id + ".for")
      }
}
