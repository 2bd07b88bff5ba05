/*
 * Extends Tag_sky_app_experience rather than plain Tag and adds one lazily built child.
 */
package com.welravel.skynamespace

// T:sky.ui.device.check
open class Tag_sky_ui_device_check(
  _id: String
) : Tag_sky_app_experience(_id) {
  val local: Tag_sky_ui_device_check_local by lazy {
    Tag_sky_ui_device_check_local("${_id}.local")
  }
}
