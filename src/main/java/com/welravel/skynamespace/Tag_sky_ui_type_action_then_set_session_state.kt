/*
 * Adds no members; all behaviour comes from
 * Tag_sky_ui_type_session_state_key_value_pair_MIXSky_db_type_array_of_maps.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_set_session_state(_id: String): Tag_sky_ui_type_session_state_key_value_pair_MIXSky_db_type_array_of_maps(_id) {

}
