package com.welravel.skynamespace

/**
 * User is not elegible for the programme.
 *
 *
 */
open class Tag_sky_ux_user_vip_inelegible(
  _id: String
) : Tag_sky_ux_type_story(_id)
