package com.welravel.skynamespace

// T:sky.ui.device.check.local.time.every.second
open class Tag_sky_ui_device_check_local_time_every_second(
  _id: String
) : Tag_sky_db_type_date_MIXSky_ui_type_session_state_shared_value(_id) {
}
