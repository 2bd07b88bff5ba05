/*
 * Adds no members and passes its id unchanged to the parent type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_is_onboarded_to_CCA(_id: String) : Tag_sky_ui_type_session_state_stored_value_MIXSky_db_type_boolean(_id) {

}
