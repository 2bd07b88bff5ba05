/*
 * Tag node whose one child is a string-typed shared-value tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// T:sky.ui.device.carrier
open class Tag_sky_ui_device_carrier(
  _id: String
) : Tag(_id) {
  /**
   * For an id of "x.carrier", this gives "x.carrier.name".
   */
  val name: Tag_sky_ui_device_carrier_name by lazy {
    Tag_sky_ui_device_carrier_name("${_id}.name")
  }
}
