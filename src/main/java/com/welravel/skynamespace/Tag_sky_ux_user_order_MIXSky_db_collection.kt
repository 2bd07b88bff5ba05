/*
 * Keeps every order child and adds an id tag ending in .id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_MIXSky_db_collection(_id: String) : Tag_sky_ux_user_order(_id) {
	val id by lazy { Tag_sky_db_collection_id(_id + ".id") }
}
