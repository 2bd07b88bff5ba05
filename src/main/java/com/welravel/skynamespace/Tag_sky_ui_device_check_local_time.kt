/*
 * Plain Tag node whose only child holds the periodic time tags.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// T:sky.ui.device.check.local.time
open class Tag_sky_ui_device_check_local_time(
  _id: String
) : Tag(_id) {
  /**
   * Created on first read, then the same instance is returned.
   */
  val every: Tag_sky_ui_device_check_local_time_every by lazy {
    Tag_sky_ui_device_check_local_time_every("${_id}.every")
  }
}
