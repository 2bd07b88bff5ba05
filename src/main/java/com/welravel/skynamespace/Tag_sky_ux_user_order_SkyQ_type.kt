/*
 * Three story-type children built on first use, with ids ending .in_progress, .date_changed or
 * .error; multiscreen and standard inherit them.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_order_SkyQ_type(_id: String) : Tag(_id) {
	val in_progress by lazy { Tag_sky_ux_user_order_SkyQ_type_inProgress(_id + ".in_progress") }
	val date_changed by lazy { Tag_sky_ux_user_order_SkyQ_type_dateChanged(_id + ".date_changed") }
	val error by lazy { Tag_sky_ux_user_order_SkyQ_type_error(_id + ".error") }
}
