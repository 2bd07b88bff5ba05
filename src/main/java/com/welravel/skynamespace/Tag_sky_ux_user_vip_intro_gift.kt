package com.welravel.skynamespace

/**
 * Promoting a gift for users in the programme.
 *
 *
 */
open class Tag_sky_ux_user_vip_intro_gift(
  _id: String
) : Tag_sky_ux_type_story(_id)
