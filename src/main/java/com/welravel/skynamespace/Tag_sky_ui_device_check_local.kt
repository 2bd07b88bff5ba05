/*
 * Intermediate tag node with a single child that is created on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// T:sky.ui.device.check.local
open class Tag_sky_ui_device_check_local(
  _id: String
) : Tag(_id) {
  /**
   * The child id is this id with ".time" appended.
   */
  val time: Tag_sky_ui_device_check_local_time by lazy {
    Tag_sky_ui_device_check_local_time("${_id}.time")
  }
}
