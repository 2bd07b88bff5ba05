/*
 * Declares a tag node with one child, reached through `as`, named by appending ".as" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_sameDay(
  _id: String
) : Tag(_id) {

  val `as` : Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_sameDay_as
  by lazy { 
    // Example: id "s" gives "s.as", created once and then reused.
    val identifier = _id + "." + "as"
    Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_sameDay_as(identifier)
  }
}
