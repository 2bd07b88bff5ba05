/*
 * Lazily builds code and type children, so an id of "a" yields "a.code" and "a.type".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_reward_history_reward(_id: String) : Tag(_id) {
    val code by lazy { Tag_sky_user_reward_history_reward_code(_id + ".code") }
    val type by lazy { Tag_sky_user_reward_history_reward_type(_id + ".type") }
}
