package com.welravel.skynamespace

/**
 * Label for the button that links to the terms.
 */
open class Tag_sky_catalogue_vip_reward_sky_termsAndConditions_title(_id: String): Tag_sky_db_type_string(_id)
