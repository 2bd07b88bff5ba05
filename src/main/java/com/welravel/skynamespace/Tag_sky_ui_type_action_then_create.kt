/*
 * Holds one lazily built child, calendar, whose id is this id plus ".calendar".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_create(_id:String): Tag(_id) {
	val calendar 	by lazy {	Tag_sky_ui_type_action_then_create_calendar(_id + ".calendar")}
}
