package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Root of the order tracking tags: the tracked order and the active orders list.
 */
open class Tag_sky_user_orderTracking internal constructor(_id: String) : Tag(_id) {
	/**
	 * The child ids extend this tag's id with ".order" and ".active", so the tag tree mirrors the
	 * dotted path.
	 */
	val order : Tag_sky_user_orderTracking_order by lazy { Tag_sky_user_orderTracking_order(_id + ".order") }
	val active : Tag_sky_user_orderTracking_active by lazy { Tag_sky_user_orderTracking_active(_id + ".active") }
}
