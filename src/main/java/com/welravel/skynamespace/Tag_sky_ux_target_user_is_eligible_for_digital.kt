/*
 * Has one downgrade child, created lazily with this id plus ".downgrade" and reused on later
 * reads.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_is_eligible_for_digital(_id: String): Tag(_id) {
    val downgrade: Tag_sky_ux_target_user_is_eligible_for_digital_downgrade by lazy {
          Tag_sky_ux_target_user_is_eligible_for_digital_downgrade(_id + ".downgrade")
      }
}
