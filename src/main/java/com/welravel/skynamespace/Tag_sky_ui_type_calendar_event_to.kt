/*
 * Adds nothing to Tag_sky_db_type_date; the event tag builds it with suffix ".to".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_calendar_event_to(_id: String) : Tag_sky_db_type_date(_id) {
}
