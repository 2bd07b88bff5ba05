/*
 * Adds no members; inherits the alarm's lazily built ".relative" and ".time" child tags.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_calendar_alarm_MIXSky_db_type_array_of_maps(_id: String) : Tag_sky_ui_type_calendar_alarm(_id) {
}
