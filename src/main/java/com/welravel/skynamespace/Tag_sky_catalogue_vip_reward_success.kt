package com.welravel.skynamespace

/**
 * Rewards with a success state would have a success article.
 */
open class Tag_sky_catalogue_vip_reward_success(_id: String): Tag_sky_catalogue_type_article(_id)
