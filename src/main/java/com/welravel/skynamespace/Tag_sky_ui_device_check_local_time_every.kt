/*
 * Groups four children: a numeric interval tag and three date-typed shared-value tags for tick,
 * second and minute. Each child is created lazily on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// T:sky.ui.device.check.local.time.every
open class Tag_sky_ui_device_check_local_time_every(
  _id: String
) : Tag(_id) {
  /**
   * The id segment is "tick_interval" with an underscore, while the class comment reads
   * tickInterval.
   */
  val tick_interval: Tag_sky_ui_device_check_local_time_every_tickInterval by lazy {
    Tag_sky_ui_device_check_local_time_every_tickInterval("${_id}.tick_interval")
  }
  val tick: Tag_sky_ui_device_check_local_time_every_tick by lazy {
    Tag_sky_ui_device_check_local_time_every_tick("${_id}.tick")
  }
  val second: Tag_sky_ui_device_check_local_time_every_second by lazy {
    Tag_sky_ui_device_check_local_time_every_second("${_id}.second")
  }
  val minute: Tag_sky_ui_device_check_local_time_every_minute by lazy {
    Tag_sky_ui_device_check_local_time_every_minute("${_id}.minute")
  }
}
