package com.welravel.skynamespace

/**
 * Leads to further information about the programme.
 *
 *
 */
open class Tag_sky_ux_user_vip_prospect_findOutMore(
  _id: String
) : Tag_sky_ux_type_external(_id)
