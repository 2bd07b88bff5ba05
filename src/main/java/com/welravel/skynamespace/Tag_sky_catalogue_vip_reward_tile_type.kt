package com.welravel.skynamespace

/**
 * The type of the tile. Must be a enum tag.
 */
open class Tag_sky_catalogue_vip_reward_tile_type(_id: String): Tag_sky_db_type_enum(_id) {

    /**
     * The points balance.
     */
    val content by lazy { Tag_sky_catalogue_vip_reward_tile_type_content(_id + ".content") }
    /**
     * The link to get the vouchers.
     */
    val primary by lazy { Tag_sky_catalogue_vip_reward_tile_type_primary(_id + ".primary") }

}
