/*
 * Exposes one lazily created parameter child whose id is this id plus ".parameter".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_request_shared(_id: String) : Tag(_id) {
	val parameter: Tag_sky_user_type_request_shared_parameter by lazy { Tag_sky_user_type_request_shared_parameter("${_id}.parameter") }
}
