/*
 * Declares a tag node whose broadband child gets this id plus ".broadband".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_after(
  _id: String
) : Tag(_id) {

  val broadband : Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_after_broadband
  by lazy { 
    // Example: id "i.after" gives "i.after.broadband", built once on first read.
    val identifier = _id + "." + "broadband"
    Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_after_broadband(identifier)
  }
}
