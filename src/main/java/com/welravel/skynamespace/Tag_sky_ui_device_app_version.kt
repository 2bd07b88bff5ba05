package com.welravel.skynamespace

// T:sky.ui.device.app.version
open class Tag_sky_ui_device_app_version(
  _id: String
) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_string(_id) {
}
