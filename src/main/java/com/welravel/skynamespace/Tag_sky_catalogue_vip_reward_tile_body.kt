package com.welravel.skynamespace

/**
 * The instructions to redeem the points or voucher
 */
open class Tag_sky_catalogue_vip_reward_tile_body(_id: String): Tag_sky_db_type_string(_id)
