/*
 * Builds six child tags under a request tag, each child's id being this id with "." and the
 * property name appended, so "r" gives "r.value".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_request(_id: String) : Tag(_id) {
	/**
	 * Each child is created on first access and then reused, and Kotlin's default lazy locks that
	 * first creation.
	 */
	val function: Tag_sky_user_type_request_function by lazy { Tag_sky_user_type_request_function("${_id}.function") }
	val parameter: Tag_sky_user_type_request_parameter by lazy { Tag_sky_user_type_request_parameter("${_id}.parameter") }
	val value: Tag_sky_user_type_request_value by lazy { Tag_sky_user_type_request_value("${_id}.value") }
	val stored: Tag_sky_user_type_request_stored by lazy { Tag_sky_user_type_request_stored("${_id}.stored") }
	val shared: Tag_sky_user_type_request_shared by lazy { Tag_sky_user_type_request_shared("${_id}.shared") }
	val by: Tag_sky_user_type_request_by by lazy { Tag_sky_user_type_request_by("${_id}.by") }
}
