/*
 * Declares a tag node whose activation child is built on first access from this node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation_sameDay_as(
  _id: String
) : Tag(_id) {

  val activation : Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation_sameDay_as_activation
  by lazy { 
    // Example: an id of "p.as" gives the child id "p.as.activation", and later reads return that
    // same instance.
    val identifier = _id + "." + "activation"
    Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation_sameDay_as_activation(identifier)
  }
}
