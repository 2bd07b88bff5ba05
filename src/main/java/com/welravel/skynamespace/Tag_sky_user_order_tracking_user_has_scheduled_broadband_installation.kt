/*
 * Declares a tag node with one child, same_day, whose id is this node's id plus ".same_day".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation(
  _id: String
) : Tag(_id) {

  val same_day : Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation_sameDay
  by lazy { 
    // For id "a" this gives "a.same_day".
    val identifier = _id + "." + "same_day"
    Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation_sameDay(identifier)
  }
}
