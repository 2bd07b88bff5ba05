/*
 * An intermediate step: its buy child is made once, when first read, from this id plus ".buy".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_propensity_to(_id: String): Tag(_id) {
    val buy: Tag_sky_ux_target_user_has_propensity_to_buy by lazy {
          Tag_sky_ux_target_user_has_propensity_to_buy(_id + ".buy")
      }
}
