package com.welravel.skynamespace

// T:sky.ui.device.check.local.time.every.tickInterval
open class Tag_sky_ui_device_check_local_time_every_tickInterval(
  _id: String
) : Tag_sky_db_type_number(_id) {
}
