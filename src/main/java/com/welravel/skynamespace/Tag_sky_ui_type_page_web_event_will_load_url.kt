/*
 * Member-free subclass whose parent receives the id exactly as given, with nothing appended.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_event_will_load_url(
    _id: String
): Tag_sky_ui_type_session_state_value_MIXSky_db_type_url(_id)
