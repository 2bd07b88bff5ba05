package com.welravel.skynamespace

/**
 * Heading text reflecting the current point balance or the voucher name
 */
open class Tag_sky_catalogue_vip_reward_tile_heading(_id: String): Tag_sky_db_type_string(_id)
