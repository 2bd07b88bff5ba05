/*
 * Tag with a single lazily built child whose id appends ".available" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_rewards_is(_id: String): Tag(_id) {
    val available               by lazy { Tag_sky_user_vip_rewards_is_available(_id + ".available") }
}
