/*
 * Holds one lazily created child tag whose id is this id plus ".tab".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_select(_id: String): Tag(_id) {

	val tab by lazy {
		Tag_sky_ui_type_action_then_select_tab(_id + ".tab")
	}
	
}
