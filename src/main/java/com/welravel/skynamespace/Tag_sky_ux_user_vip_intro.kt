package com.welravel.skynamespace

/**
 * Introduction to the programme.
 *
 *
 */
open class Tag_sky_ux_user_vip_intro(
  _id: String
) : Tag_sky_ux_type_story(_id) {
  /**
   * Welcome message introducing the user in the programme.
   *
   */
  val welcome: Tag_sky_ux_user_vip_intro_welcome by lazy { Tag_sky_ux_user_vip_intro_welcome(_id + ".welcome") }
  /**
   * Promoting a gift for users in the programme.
   *
   */
  val gift: Tag_sky_ux_user_vip_intro_gift by lazy { Tag_sky_ux_user_vip_intro_gift(_id + ".gift") }
  /**
   * Promoting the video on demand tickets feature for users in the programme.
   *
   */
  val tickets: Tag_sky_ux_user_vip_intro_tickets by lazy { Tag_sky_ux_user_vip_intro_tickets(_id + ".tickets") }
}
