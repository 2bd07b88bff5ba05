package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * This tag is used to realize order tracking feature for service.
 */
open class Tag_sky_user_order internal constructor(_id: String) : Tag(_id) {
	/**
	 * The child id is this tag's id plus ".tracking", built once on first access and then reused.
	 */
	val tracking : Tag_sky_user_order_tracking by lazy { Tag_sky_user_order_tracking(_id + ".tracking") }
}
