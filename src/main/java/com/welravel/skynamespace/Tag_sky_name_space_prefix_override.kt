/*
 * Adds nothing of its own and passes the id unchanged to the class it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_prefix_override(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_string(_id) {
}
