package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * The reward image displayed at the top of the full screen reward.
 */
open class Tag_sky_catalogue_vip_reward_sky_hero(_id: String): Tag(_id) {

    /**
     * A reward image target.
     */
    val image by lazy { Tag_sky_catalogue_vip_reward_sky_hero_image(_id + ".image") }

}
