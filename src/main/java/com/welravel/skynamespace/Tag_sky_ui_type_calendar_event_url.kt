/*
 * Adds nothing to Tag_sky_db_type_url; the event tag builds it with suffix ".url".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_calendar_event_url(_id: String) : Tag_sky_db_type_url(_id) {
}
