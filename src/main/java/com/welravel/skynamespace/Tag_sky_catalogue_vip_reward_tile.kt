package com.welravel.skynamespace

/**
 * A title and body tag.
 */
open class Tag_sky_catalogue_vip_reward_tile(_id: String): Tag_sky_db_field(_id) {

    /**
     * Image that reflects either the current point balance or the branded voucher
     */
    val image by lazy { Tag_sky_catalogue_vip_reward_tile_image(_id + ".image") }
    /**
     * Heading text reflecting the current point balance or the voucher name
     */
    val heading by lazy { Tag_sky_catalogue_vip_reward_tile_heading(_id + ".heading") }
    /**
     * The instructions to redeem the points or voucher
     */
    val body by lazy { Tag_sky_catalogue_vip_reward_tile_body(_id + ".body") }
    /**
     * The type of the tile. Must be a enum tag.
     */
    val type by lazy { Tag_sky_catalogue_vip_reward_tile_type(_id + ".type") }

}
