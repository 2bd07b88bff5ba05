/*
 * Models an order as a tag whose child field tags are built from its own id. Each child's id is
 * this tag's id plus a dot and the field name.
 */
package com.welravel.skynamespace

/**
 * Order object sub-collection with the fields date, activation_date, type,
 * status, appointment, entry and detail.
 */
open class Tag_sky_user_orderTracking_order internal constructor(_id: String) : Tag_sky_db_collection_MIXSky_db_field(_id) {
	/**
	 * Thanks to lazy, each child tag is created once, on first access, and the same instance is
	 * returned on later reads.
	 */
	val date : Tag_sky_user_orderTracking_order_date by lazy { Tag_sky_user_orderTracking_order_date(_id + ".date") }
	/**
	 * The id suffix keeps the underscore spelling, so id "a.order" gives
	 * "a.order.activation_date", not the camel-case class name.
	 */
	val activation_date : Tag_sky_user_orderTracking_order_activationDate by lazy { Tag_sky_user_orderTracking_order_activationDate(_id + ".activation_date") }
	val type : Tag_sky_user_orderTracking_order_type by lazy { Tag_sky_user_orderTracking_order_type(_id + ".type") }
	val status : Tag_sky_user_orderTracking_order_status by lazy { Tag_sky_user_orderTracking_order_status(_id + ".status") }
	val appointment : Tag_sky_user_orderTracking_order_appointment by lazy { Tag_sky_user_orderTracking_order_appointment(_id + ".appointment") }
	val entry : Tag_sky_user_orderTracking_order_entry by lazy { Tag_sky_user_orderTracking_order_entry(_id + ".entry") }
	val detail : Tag_sky_user_orderTracking_order_detail by lazy { Tag_sky_user_orderTracking_order_detail(_id + ".detail") }
}
