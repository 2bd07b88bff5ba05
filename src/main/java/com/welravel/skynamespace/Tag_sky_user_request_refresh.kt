/*
 * Tag whose orders child is built on first access, with ".orders" appended to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_refresh(_id : String) : Tag(_id) {

	val orders : Tag_sky_user_request_refresh_orders by lazy {
		Tag_sky_user_request_refresh_orders(_id + ".orders")
	}

}
