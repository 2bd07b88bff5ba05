package com.welravel.skynamespace

/**
 * Stretch's category.
 */
open class Tag_sky_catalogue_vip_reward_stretch_category(_id: String): Tag_sky_db_type_string(_id)
