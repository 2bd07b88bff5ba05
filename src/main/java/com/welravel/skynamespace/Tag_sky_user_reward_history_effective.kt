/*
 * Builds from and to date tags lazily on first read; their ids are this id plus ".from" or ".to".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_reward_history_effective(_id: String) : Tag(_id) {
    val from by lazy { Tag_sky_user_reward_history_effective_from(_id + ".from") }
    val to by lazy { Tag_sky_user_reward_history_effective_to(_id + ".to") }
}
