/*
 * Adds no members; the relative tag builds it with an id ending ".relative.time".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_calendar_alarm_relative_time(_id: String) : Tag_sky_db_type_number(_id) {
}
