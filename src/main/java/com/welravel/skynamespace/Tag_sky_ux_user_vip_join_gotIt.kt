package com.welravel.skynamespace

/**
 * CTA to acknowledge the message.
 *
 *
 */
open class Tag_sky_ux_user_vip_join_gotIt(
  _id: String
) : Tag_sky_ux_type_task(_id)
