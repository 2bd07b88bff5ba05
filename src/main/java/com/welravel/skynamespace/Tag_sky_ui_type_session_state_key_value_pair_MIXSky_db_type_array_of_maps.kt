/*
 * Inherits the key and value children from the pair type without adding any members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_key_value_pair_MIXSky_db_type_array_of_maps(
    _id: String
) : Tag_sky_ui_type_session_state_key_value_pair(_id)
