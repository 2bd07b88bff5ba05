/*
 * Holds one child tag, created once on first access, whose id is this id plus
 * ".authentication_session".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_show(_id: String): Tag(_id) {

	val authentication_session by lazy {
		Tag_sky_ui_type_action_then_show_authenticationSession(_id + ".authentication_session")
	}
	
}
