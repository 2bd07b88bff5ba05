/*
 * Gives a by tag two lazily built children, mutation and call, whose ids extend this id with
 * ".mutation" and ".call".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_request_by(_id: String) : Tag(_id) {
	val mutation: Tag_sky_user_type_request_by_mutation by lazy { Tag_sky_user_type_request_by_mutation("${_id}.mutation") }
	val call: Tag_sky_user_type_request_by_call by lazy { Tag_sky_user_type_request_by_call("${_id}.call") }
}
