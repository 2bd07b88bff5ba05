package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// T:sky.ui.device.app.state.normal.user.onboarding
open class Tag_sky_ui_device_app_state_normal_user_onboarding(
  _id: String
) : Tag(_id) {
}
