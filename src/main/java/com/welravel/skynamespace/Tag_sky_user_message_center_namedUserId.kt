/*
 * Adds no members and passes its id unchanged to the string stored-value parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_message_center_namedUserId(_id: String) : Tag_sky_ui_type_session_state_stored_value_MIXSky_db_type_string(_id) {

}
