/*
 * Builds its prefs child once, on first read; id "m" gives "m.prefs" here.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_vip_marketing(_id : String) : Tag(_id) {

	val prefs : Tag_sky_user_request_vip_marketing_prefs by lazy {
		Tag_sky_user_request_vip_marketing_prefs(_id + ".prefs")
	}

}
