/*
 * An open tag type that hands its id unchanged to Tag_sky_db_type_any and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_key_value_pair_value(_id: String) : Tag_sky_db_type_any(_id)
