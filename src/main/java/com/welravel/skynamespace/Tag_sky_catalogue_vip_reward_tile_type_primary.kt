package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * The link to get the vouchers.
 */
open class Tag_sky_catalogue_vip_reward_tile_type_primary(_id: String): Tag(_id)
