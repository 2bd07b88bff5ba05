/*
 * Holds one lazily created child tag whose id is this id plus ".session".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_set(_id: String): Tag(_id) {

	val session by lazy {
		Tag_sky_ui_type_action_then_set_session(_id + ".session")
	}
	
}
