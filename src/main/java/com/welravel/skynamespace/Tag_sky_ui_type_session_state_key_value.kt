/*
 * Holds one lazy child, pair, so id "k.value" yields "k.value.pair" on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_session_state_key_value(
    _id: String
) : Tag(_id) {
    val pair: Tag_sky_ui_type_session_state_key_value_pair by lazy {
        Tag_sky_ui_type_session_state_key_value_pair("$_id.pair")
    }

}
