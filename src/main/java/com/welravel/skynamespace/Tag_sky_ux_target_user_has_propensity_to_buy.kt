/*
 * Holds a single tv child, which is created on its first read with an id ending in ".tv".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_propensity_to_buy(_id: String): Tag(_id) {
    val tv: Tag_sky_ux_target_user_has_propensity_to_buy_tv by lazy {
          Tag_sky_ux_target_user_has_propensity_to_buy_tv(_id + ".tv")
      }
}
