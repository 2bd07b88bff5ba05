package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * The points balance.
 */
open class Tag_sky_catalogue_vip_reward_tile_type_content(_id: String): Tag(_id)
