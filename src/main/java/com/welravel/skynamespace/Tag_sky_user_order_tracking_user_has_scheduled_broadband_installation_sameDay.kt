/*
 * Declares a tag node whose single child, reached through `as`, is named by appending ".as" to
 * this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation_sameDay(
  _id: String
) : Tag(_id) {

  /**
   * Backticks are required because as is a Kotlin keyword; lazy builds the child once and reuses
   * it.
   */
  val `as` : Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation_sameDay_as
  by lazy { 
    val identifier = _id + "." + "as"
    Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation_sameDay_as(identifier)
  }
}
