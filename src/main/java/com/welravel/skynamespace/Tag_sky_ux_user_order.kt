/*
 * Builds a tree of tags whose ids extend this one with dot-separated segments; each child is
 * created lazily on first access and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order(_id: String) : Tag_sky_ux_type_collection(_id) {
	val engineer by lazy { Tag_sky_ux_user_order_engineer(_id + ".engineer") }
	val service_visit by lazy { Tag_sky_ux_user_order_serviceVisit(_id + ".service_visit") }
	val SkyQ by lazy { Tag_sky_ux_user_order_SkyQ(_id + ".SkyQ") }
	val personalised by lazy { Tag_sky_ux_user_order_personalised(_id + ".personalised") }
	val summary by lazy { Tag_sky_ux_user_order_summary(_id + ".summary") }
}
