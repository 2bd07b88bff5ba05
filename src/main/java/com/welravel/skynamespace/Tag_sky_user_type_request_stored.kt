/*
 * Like the shared tag, this exposes one lazily created parameter child whose id ends in
 * ".parameter".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_request_stored(_id: String) : Tag(_id) {
	val parameter: Tag_sky_user_type_request_stored_parameter by lazy { Tag_sky_user_type_request_stored_parameter("${_id}.parameter") }
}
