/*
 * Tag whose presence child is built once, on first read; id "x" gives "x.presence".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_retry(_id : String) : Tag(_id) {

	val presence : Tag_sky_user_request_retry_presence by lazy {
		Tag_sky_user_request_retry_presence(_id + ".presence")
	}

}
