/*
 * Tag with a sales child that is created lazily, cached, and given this id plus ".sales".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_start(_id : String) : Tag(_id) {

	val sales : Tag_sky_user_request_start_sales by lazy {
		Tag_sky_user_request_start_sales(_id + ".sales")
	}

}
