package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// T:sky.ui.device.app.state.starting
open class Tag_sky_ui_device_app_state_starting(
  _id: String
) : Tag(_id) {
}
