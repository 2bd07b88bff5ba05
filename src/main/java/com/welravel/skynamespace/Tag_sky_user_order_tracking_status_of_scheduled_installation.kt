/*
 * Mirrors the activation branch: one lazy child, backticked since for is a keyword, with id this
 * id plus ".for".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_status_of_scheduled_installation(_id : String) : Tag(_id) {
	val `for` : Tag_sky_user_order_tracking_status_of_scheduled_installation_for by lazy { Tag_sky_user_order_tracking_status_of_scheduled_installation_for("$_id.for") }
}
