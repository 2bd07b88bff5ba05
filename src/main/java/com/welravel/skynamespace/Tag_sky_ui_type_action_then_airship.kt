/*
 * Adds one lazily built child, display, whose id is this node's id plus ".display".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_airship(_id:String): Tag(_id) {
	val display 	by lazy {	Tag_sky_ui_type_action_then_airship_display(_id + ".display")}
}
