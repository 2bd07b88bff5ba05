/*
 * Type of the at.time child; it is a Tag_sky_db_type_date_MIXSky_ui_type_session_state_value
 * subclass with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_event_occurred_at_time(_id: String) :
    Tag_sky_db_type_date_MIXSky_ui_type_session_state_value(_id) {
}
