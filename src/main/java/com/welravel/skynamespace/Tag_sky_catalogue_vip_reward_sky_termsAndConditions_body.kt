package com.welravel.skynamespace

/**
 * Free text string to describe the terms and conditions that link to a webpage describing the
 * terms
 */
open class Tag_sky_catalogue_vip_reward_sky_termsAndConditions_body(_id: String): Tag_sky_db_type_string(_id)
