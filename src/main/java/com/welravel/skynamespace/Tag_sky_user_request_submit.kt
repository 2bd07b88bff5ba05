/*
 * Tag with a sales child that is created lazily, cached, and given this id plus ".sales".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_submit(_id : String) : Tag(_id) {

	val sales : Tag_sky_user_request_submit_sales by lazy {
		Tag_sky_user_request_submit_sales(_id + ".sales")
	}

}
