/*
 * Gives this tag one child tag, built on first access and then reused, whose id is its own id
 * followed by ".value".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_session_state_stored(_id: String) : Tag(_id) {
  val `value`: Tag_sky_ui_type_session_state_stored_value by lazy {
    Tag_sky_ui_type_session_state_stored_value("$_id.value")
  }
}
