/*
 * Adds no members and passes its id unchanged to the integer session-state parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_message_center_inbox_unread_count(_id: String) : Tag_sky_db_type_integer_MIXSky_ui_type_session_state_value(_id) {

}
