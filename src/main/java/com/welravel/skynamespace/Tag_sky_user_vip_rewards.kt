/*
 * Groups four child tags under one parent id. Each child is built on first access from the parent
 * id plus a dot and the child's own name, and is then cached, so a parent id "a" gives
 * "a.claimed".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_rewards(_id: String): Tag(_id) {
    val claimed                    by lazy { Tag_sky_user_vip_rewards_claimed(_id + ".claimed") }
    val available                  by lazy { Tag_sky_user_vip_rewards_available(_id + ".available") }
    val all                        by lazy { Tag_sky_user_vip_rewards_all(_id + ".all") }
    /**
     * The backticks are required because is is a Kotlin keyword.
     */
    val `is`                       by lazy { Tag_sky_user_vip_rewards_is(_id + ".is") }
}
