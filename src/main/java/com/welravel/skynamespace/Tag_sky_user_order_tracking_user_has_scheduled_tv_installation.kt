/*
 * Declares a tag node with three lazily created children, after, before and same_day, each named
 * by appending a dot and its own segment to this node's id. No child exists until its property is
 * first read, and then that one instance is kept.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_tv_installation(
  _id: String
) : Tag(_id) {

  val after : Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_after
  by lazy { 
    val identifier = _id + "." + "after"
    Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_after(identifier)
  }
  val before : Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_before
  by lazy { 
    val identifier = _id + "." + "before"
    Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_before(identifier)
  }
  val same_day : Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_sameDay
  by lazy { 
    // The id segment is "same_day", not the sameDay spelling used in the class name.
    val identifier = _id + "." + "same_day"
    Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_sameDay(identifier)
  }
}
