/*
 * Three lazily built child tags; multiscreen and standard subclass the type tag and inherit its
 * children.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_order_SkyQ(_id: String) : Tag(_id) {
	val multiscreen by lazy { Tag_sky_ux_user_order_SkyQ_multiscreen(_id + ".multiscreen") }
	val standard by lazy { Tag_sky_ux_user_order_SkyQ_standard(_id + ".standard") }
	val type by lazy { Tag_sky_ux_user_order_SkyQ_type(_id + ".type") }
}
