/*
 * Groups two child tags under this tag, each built lazily and cached after first use.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_request_permission_photos(_id: String): Tag(_id) {

	val read_and_write by lazy {
		// The child id appends ".read_and_write", so id "p" gives "p.read_and_write".
		Tag_sky_ui_type_action_then_request_permission_photos_readAndWrite(_id + ".read_and_write")
	}
	
	val write_only by lazy {
		Tag_sky_ui_type_action_then_request_permission_photos_writeOnly(_id + ".write_only")
	}
	
}
