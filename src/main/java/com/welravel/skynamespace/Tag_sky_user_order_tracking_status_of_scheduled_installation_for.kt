/*
 * Same shape as the activation branch: two lazy children typed as
 * Tag_sky_user_order_tracking_type_event, so parent id "a" gives "a.broadband" and "a.tv", built
 * once on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_status_of_scheduled_installation_for(_id : String) : Tag(_id) {
	val broadband : Tag_sky_user_order_tracking_status_of_scheduled_installation_for_broadband by lazy { Tag_sky_user_order_tracking_status_of_scheduled_installation_for_broadband("$_id.broadband") }

	val tv : Tag_sky_user_order_tracking_status_of_scheduled_installation_for_tv by lazy { Tag_sky_user_order_tracking_status_of_scheduled_installation_for_tv("$_id.tv") }
}
