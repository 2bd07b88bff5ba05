/*
 * Declares the pair's key node as a Tag_sky_type_key, with the id passed through.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_key_value_pair_key(
    _id: String
) : Tag_sky_type_key(_id)
