/*
 * Adds nothing to Tag_sky_db_type_date; the alarm tag builds it with id suffix ".time".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_calendar_alarm_time(_id: String) : Tag_sky_db_type_date(_id) {
}
