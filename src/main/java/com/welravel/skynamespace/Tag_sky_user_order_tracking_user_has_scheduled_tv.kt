/*
 * Declares a tag node with one child, installation, created lazily from this node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_tv(
  _id: String
) : Tag(_id) {

  val installation : Tag_sky_user_order_tracking_user_has_scheduled_tv_installation
  by lazy { 
    // Example: id "t" gives "t.installation"; nothing is built until first read.
    val identifier = _id + "." + "installation"
    Tag_sky_user_order_tracking_user_has_scheduled_tv_installation(identifier)
  }
}
