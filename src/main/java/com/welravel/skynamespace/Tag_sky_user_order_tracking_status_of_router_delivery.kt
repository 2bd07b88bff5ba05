/*
 * Exposes four child tags as lazy properties, each built on first access, then cached, with an id
 * made of this tag's id, a dot and its own segment.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_status_of_router_delivery(_id : String) : Tag_sky_db_type_enum(_id) {
	/**
	 * For a parent id "a", this child's id is "a.not_sent", and the other three follow the same
	 * pattern.
	 */
	val not_sent : Tag_sky_user_order_tracking_status_of_router_delivery_notSent by lazy { Tag_sky_user_order_tracking_status_of_router_delivery_notSent("$_id.not_sent") }

	val sent : Tag_sky_user_order_tracking_status_of_router_delivery_sent by lazy { Tag_sky_user_order_tracking_status_of_router_delivery_sent("$_id.sent") }

	val delivered : Tag_sky_user_order_tracking_status_of_router_delivery_delivered by lazy { Tag_sky_user_order_tracking_status_of_router_delivery_delivered("$_id.delivered") }

	val undelivered : Tag_sky_user_order_tracking_status_of_router_delivery_undelivered by lazy { Tag_sky_user_order_tracking_status_of_router_delivery_undelivered("$_id.undelivered") }
}
