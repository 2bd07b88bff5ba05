/*
 * A call tag is a function tag that also carries a lazily built response child.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_request_by_call(_id: String) : Tag_sky_user_type_request_function(_id) {
	val response: Tag_sky_user_type_request_by_call_response by lazy { Tag_sky_user_type_request_by_call_response("${_id}.response") }
}
