package com.welravel.skynamespace

/**
 * Promoting the video on demand tickets feature for users in the programme.
 *
 *
 */
open class Tag_sky_ux_user_vip_intro_tickets(
  _id: String
) : Tag_sky_ux_type_story(_id)
