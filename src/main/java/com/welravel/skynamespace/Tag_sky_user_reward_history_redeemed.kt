/*
 * Lazily builds and caches one date child whose id is this id plus ".date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_reward_history_redeemed(_id: String) : Tag(_id) {
    val date by lazy { Tag_sky_user_reward_history_redeemed_date(_id + ".date") }
}
