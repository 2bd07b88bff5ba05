/*
 * Tag node that exposes a single child tag derived from its own id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// T:sky.ui.device.app.state.normal.user.waiting
open class Tag_sky_ui_device_app_state_normal_user_waiting(
  _id: String
) : Tag(_id) {
  /**
   * Built once on first read and then cached; its id is this tag's id plus ".for".
   */
  val `for`: Tag_sky_ui_device_app_state_normal_user_waiting_for by lazy {
    Tag_sky_ui_device_app_state_normal_user_waiting_for("${_id}.for")
  }
}
