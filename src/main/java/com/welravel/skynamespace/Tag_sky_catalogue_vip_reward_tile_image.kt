package com.welravel.skynamespace

/**
 * Image that reflects either the current point balance or the branded voucher
 */
open class Tag_sky_catalogue_vip_reward_tile_image(_id: String): Tag_sky_ui_type_image(_id)
