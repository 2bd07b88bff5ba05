/*
 * Holds one lazily created child tag whose id is this id plus ".state".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_set_session(_id: String): Tag(_id) {

	val state by lazy {
		Tag_sky_ui_type_action_then_set_session_state(_id + ".state")
	}
	
}
