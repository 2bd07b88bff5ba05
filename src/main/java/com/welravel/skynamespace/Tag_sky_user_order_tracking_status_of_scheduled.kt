/*
 * Branch tag with two lazily created children whose ids extend this id by ".activation" or
 * ".installation", so parent id "a" gives "a.activation".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_status_of_scheduled(_id : String) : Tag(_id) {
	val activation : Tag_sky_user_order_tracking_status_of_scheduled_activation by lazy { Tag_sky_user_order_tracking_status_of_scheduled_activation("$_id.activation") }

	val installation : Tag_sky_user_order_tracking_status_of_scheduled_installation by lazy { Tag_sky_user_order_tracking_status_of_scheduled_installation("$_id.installation") }
}
