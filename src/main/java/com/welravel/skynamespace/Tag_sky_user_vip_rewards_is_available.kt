/*
 * Holds one child created on first use: a boolean tag whose id is this id plus ".welp".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_rewards_is_available(_id: String): Tag(_id) {
    val welp                    by lazy { Tag_sky_user_vip_rewards_is_available_welp(_id + ".welp") }
}
