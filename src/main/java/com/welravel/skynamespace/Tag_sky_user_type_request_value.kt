/*
 * Exposes one parameter child, built on first read and then cached, whose id is this id plus
 * ".parameter".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_request_value(_id: String) : Tag(_id) {
	val parameter: Tag_sky_user_type_request_value_parameter by lazy { Tag_sky_user_type_request_value_parameter("${_id}.parameter") }
}
