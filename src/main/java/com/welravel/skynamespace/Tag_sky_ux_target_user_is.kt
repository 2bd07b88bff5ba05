/*
 * Branches the path into eligible and member children; each is created lazily from this id plus
 * its own dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_is(_id: String): Tag(_id) {
    val eligible: Tag_sky_ux_target_user_is_eligible by lazy {
          Tag_sky_ux_target_user_is_eligible(_id + ".eligible")
      }
    val member: Tag_sky_ux_target_user_is_member by lazy {
          Tag_sky_ux_target_user_is_member(_id + ".member")
      }
}
