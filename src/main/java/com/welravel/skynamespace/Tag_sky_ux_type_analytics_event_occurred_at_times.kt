/*
 * Type of the at.times child; it extends
 * Tag_sky_ui_type_session_state_value_MIXSky_db_type_array_of_dates without additions.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_event_occurred_at_times(_id: String) :
    Tag_sky_ui_type_session_state_value_MIXSky_db_type_array_of_dates(_id) {
}
