package com.welravel.skynamespace

/**
 * Welcome message introducing the user in the programme.
 *
 *
 */
open class Tag_sky_ux_user_vip_intro_welcome(
  _id: String
) : Tag_sky_ux_type_story(_id)
