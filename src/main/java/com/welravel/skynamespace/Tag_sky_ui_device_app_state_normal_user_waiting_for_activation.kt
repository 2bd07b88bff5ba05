package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// T:sky.ui.device.app.state.normal.user.waiting.for.activation
open class Tag_sky_ui_device_app_state_normal_user_waiting_for_activation(
  _id: String
) : Tag(_id) {
}
