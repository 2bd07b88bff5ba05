/*
 * A step in the path with one child, to, which is built on first access with ".to" added to this
 * id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_propensity(_id: String): Tag(_id) {
    val to: Tag_sky_ux_target_user_has_propensity_to by lazy {
          Tag_sky_ux_target_user_has_propensity_to(_id + ".to")
      }
}
