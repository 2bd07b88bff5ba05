/*
 * Lazily builds code and name children with id suffixes ".code" and ".name", each created once on
 * first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_reward_history_reward_type(_id: String) : Tag(_id) {
    val code by lazy { Tag_sky_user_reward_history_reward_type_code(_id + ".code") }
    val name by lazy { Tag_sky_user_reward_history_reward_type_name(_id + ".name") }
}
