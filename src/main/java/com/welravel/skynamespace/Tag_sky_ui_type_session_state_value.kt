/*
 * Gives this class and its subclasses a lazily built alias child whose id is this tag's id
 * followed by ".alias".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_session_state_value(_id: String) : Tag(_id) {
  val alias: Tag_sky_ui_type_session_state_value_alias by lazy {
    Tag_sky_ui_type_session_state_value_alias("$_id.alias")
  }
}
