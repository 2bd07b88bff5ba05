/*
 * Adds nothing to Tag_sky_db_type_string; the event tag builds it with suffix ".title".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_calendar_event_title(_id: String) : Tag_sky_db_type_string(_id) {
}
