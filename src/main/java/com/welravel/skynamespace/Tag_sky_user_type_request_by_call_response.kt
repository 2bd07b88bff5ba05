/*
 * Holds one lazily built data child whose id is this tag's id followed by ".data".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_request_by_call_response(_id: String) : Tag(_id) {
	val data: Tag_sky_user_type_request_by_call_response_data by lazy { Tag_sky_user_type_request_by_call_response_data("${_id}.data") }
}
