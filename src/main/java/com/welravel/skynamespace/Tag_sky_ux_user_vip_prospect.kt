package com.welravel.skynamespace

/**
 * A prospect of the programme is a subscriber that
 * doesn't belong to the programme yet.
 *
 *
 */
open class Tag_sky_ux_user_vip_prospect(
  _id: String
) : Tag_sky_ux_type_story(_id) {
  /**
   * Leads to further information about the programme.
   *
   */
  val find_out_more: Tag_sky_ux_user_vip_prospect_findOutMore by lazy { Tag_sky_ux_user_vip_prospect_findOutMore(_id + ".find_out_more") }
}
