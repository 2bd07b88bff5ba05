/*
 * Reuses the alarm tag's children, so alarms exposes ".alarms.relative" and ".alarms.time".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_calendar_event_alarms(_id: String) : Tag_sky_ui_type_calendar_alarm_MIXSky_db_type_array_of_maps(_id) {
}
