/*
 * Offers one child, center, built on first read, with an id that ends in ".center".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_airship_display_message(_id:String): Tag(_id) {
	val center 	by lazy {	Tag_sky_ui_type_action_then_airship_display_message_center(_id + ".center")}
}
