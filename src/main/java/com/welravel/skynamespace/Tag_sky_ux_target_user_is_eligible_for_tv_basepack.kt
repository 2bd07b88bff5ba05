/*
 * Models a tag node whose lazily built child tag takes this node's identifier plus ".migration".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_is_eligible_for_tv_basepack(_id: String) : Tag(_id) {
    val migration: Tag_sky_ux_target_user_is_eligible_for_tv_basepack_migration by lazy { Tag_sky_ux_target_user_is_eligible_for_tv_basepack_migration(_id + ".migration") }
}
