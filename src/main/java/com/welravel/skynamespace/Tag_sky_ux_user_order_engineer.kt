/*
 * Holds one lazy child whose id is this id plus .visit.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_order_engineer(_id: String) : Tag(_id) {
	val visit by lazy { Tag_sky_ux_user_order_engineer_visit(_id + ".visit") }
}
