/*
 * Groups two child tags under this tag, each created once on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_request_permission_location(_id: String): Tag(_id) {

	val always by lazy {
		// The child id is this id plus a suffix, so id "p" gives "p.always".
		Tag_sky_ui_type_action_then_request_permission_location_always(_id + ".always")
	}
	
	val while_using by lazy {
		Tag_sky_ui_type_action_then_request_permission_location_whileUsing(_id + ".while_using")
	}
	
}
