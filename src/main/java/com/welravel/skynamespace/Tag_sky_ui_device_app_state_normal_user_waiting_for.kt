/*
 * Tag node with one child, whose id extends this node's id by one more segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// T:sky.ui.device.app.state.normal.user.waiting.for
open class Tag_sky_ui_device_app_state_normal_user_waiting_for(
  _id: String
) : Tag(_id) {
  /**
   * Built lazily and reused, so an id of "a.for" yields a child id of "a.for.activation".
   */
  val activation: Tag_sky_ui_device_app_state_normal_user_waiting_for_activation by lazy {
    Tag_sky_ui_device_app_state_normal_user_waiting_for_activation("${_id}.activation")
  }
}
