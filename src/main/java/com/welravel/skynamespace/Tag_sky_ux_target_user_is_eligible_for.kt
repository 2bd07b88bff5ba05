package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Splits into digital and tv children, each built once on first read; for example, id "u" yields
 * "u.digital" and "u.tv".
 */
open class Tag_sky_ux_target_user_is_eligible_for(_id: String): Tag(_id) {
    val digital: Tag_sky_ux_target_user_is_eligible_for_digital by lazy {
          Tag_sky_ux_target_user_is_eligible_for_digital(_id + ".digital")
      }
    val tv: Tag_sky_ux_target_user_is_eligible_for_tv by lazy {
          Tag_sky_ux_target_user_is_eligible_for_tv(_id + ".tv")
      }
}
