package com.welravel.skynamespace

/**
 * A reward image target.
 */
open class Tag_sky_catalogue_vip_reward_sky_hero_image(_id: String): Tag_sky_ui_type_image(_id)
