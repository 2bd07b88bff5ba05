/*
 * Lazily builds two children typed as Tag_sky_user_order_tracking_type_event rather than plain
 * Tag; from parent id "a" their ids become "a.broadband" and "a.tv", each made once and reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_status_of_scheduled_activation_for(_id : String) : Tag(_id) {
	val broadband : Tag_sky_user_order_tracking_status_of_scheduled_activation_for_broadband by lazy { Tag_sky_user_order_tracking_status_of_scheduled_activation_for_broadband("$_id.broadband") }

	val tv : Tag_sky_user_order_tracking_status_of_scheduled_activation_for_tv by lazy { Tag_sky_user_order_tracking_status_of_scheduled_activation_for_tv("$_id.tv") }
}
