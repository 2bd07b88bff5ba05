/*
 * Exposes one child, message, created on first access with ".message" appended to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_airship_display(_id:String): Tag(_id) {
	val message 	by lazy {	Tag_sky_ui_type_action_then_airship_display_message(_id + ".message")}
}
