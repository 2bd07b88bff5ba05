/*
 * Gives a Tag two lazy children, key and value, whose ids are this id suffixed with ".key" and
 * ".value".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_session_state_key_value_pair(
    _id: String
) : Tag(_id) {
    /**
     * Subclasses inherit both children, including the array-of-maps variant.
     */
    val key: Tag_sky_ui_type_session_state_key_value_pair_key by lazy {
        Tag_sky_ui_type_session_state_key_value_pair_key("$_id.key")
    }
    val value: Tag_sky_ui_type_session_state_key_value_pair_value by lazy {
        Tag_sky_ui_type_session_state_key_value_pair_value("$_id.value")
    }

}
