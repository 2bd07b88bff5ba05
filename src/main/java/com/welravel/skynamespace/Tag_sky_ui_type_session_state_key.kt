/*
 * Wraps a Tag whose single lazy child, value, takes this id with ".value" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_session_state_key(
    _id: String
) : Tag(_id) {
    val value: Tag_sky_ui_type_session_state_key_value by lazy {
        Tag_sky_ui_type_session_state_key_value("$_id.value")
    }

}
