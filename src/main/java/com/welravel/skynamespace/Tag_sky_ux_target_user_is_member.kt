/*
 * Tag node whose child, built on first access, gets this identifier plus ".of".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("ClassName")
open class Tag_sky_ux_target_user_is_member(_id: String) : Tag(_id) {
    val of: Tag_sky_ux_target_user_is_member_of by lazy { Tag_sky_ux_target_user_is_member_of(_id + ".of") }
}
