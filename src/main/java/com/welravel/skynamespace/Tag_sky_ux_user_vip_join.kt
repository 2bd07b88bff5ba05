package com.welravel.skynamespace

/**
 * CTA to join the programme.
 *
 *
 */
open class Tag_sky_ux_user_vip_join(
  _id: String
) : Tag_sky_ux_type_story(_id) {
  /**
   * CTA to acknowledge the message.
   *
   */
  val got_it: Tag_sky_ux_user_vip_join_gotIt by lazy { Tag_sky_ux_user_vip_join_gotIt(_id + ".got_it") }
}
