/*
 * Describes a Tag with four lazily built children, value, stored, shared and key, each addressed
 * by appending its name to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_session_state(
    _id: String
) : Tag(_id) {
    val value: Tag_sky_ui_type_session_state_value by lazy {
        Tag_sky_ui_type_session_state_value("$_id.value")
    }
    val stored: Tag_sky_ui_type_session_state_stored by lazy {
        Tag_sky_ui_type_session_state_stored("$_id.stored")
    }
    val shared: Tag_sky_ui_type_session_state_shared by lazy {
        Tag_sky_ui_type_session_state_shared("$_id.shared")
    }
    /**
     * Key opens a deeper chain of nested ids, so from id "s" you can reach "s.key.value.pair.key".
     */
    val key: Tag_sky_ui_type_session_state_key by lazy {
        Tag_sky_ui_type_session_state_key("$_id.key")
    }

}
