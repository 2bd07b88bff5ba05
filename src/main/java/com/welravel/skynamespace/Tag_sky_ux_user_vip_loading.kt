package com.welravel.skynamespace

/**
 * Generic details when data is loading.
 *
 *
 */
open class Tag_sky_ux_user_vip_loading(
  _id: String
) : Tag_sky_ux_type_story(_id)
