/*
 * Enum-typed shared-value tag with three lazily built children: cellular, wifi and unavailable.
 * Each child's id is this tag's id plus its own segment.
 */
package com.welravel.skynamespace

// T:sky.ui.device.connection
open class Tag_sky_ui_device_connection(
  _id: String
) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_enum(_id) {
  /**
   * For an id of "x.connection", this yields "x.connection.cellular".
   */
  val cellular: Tag_sky_ui_device_connection_cellular by lazy {
    Tag_sky_ui_device_connection_cellular("${_id}.cellular")
  }
  val wifi: Tag_sky_ui_device_connection_wifi by lazy {
    Tag_sky_ui_device_connection_wifi("${_id}.wifi")
  }
  val unavailable: Tag_sky_ui_device_connection_unavailable by lazy {
    Tag_sky_ui_device_connection_unavailable("${_id}.unavailable")
  }
}
