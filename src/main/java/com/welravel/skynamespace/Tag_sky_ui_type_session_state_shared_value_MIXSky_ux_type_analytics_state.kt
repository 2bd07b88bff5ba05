/*
 * Extends the shared value tag with a lazily built child whose id is this id plus ".occurred", so
 * id "a" gives "a.occurred".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_shared_value_MIXSky_ux_type_analytics_state(_id: String) :
    Tag_sky_ui_type_session_state_shared_value(_id) {
  val occurred: Tag_sky_ux_type_analytics_event_occurred by lazy {
    Tag_sky_ux_type_analytics_event_occurred("$_id.occurred")
  }
}
