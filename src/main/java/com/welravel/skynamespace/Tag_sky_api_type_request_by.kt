/*
 * Adds a lazily built http child, its id suffixed with ".http".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_type_request_by(_id: String) : Tag(_id) {

    val http by lazy { Tag_sky_api_type_request_by_http("$_id.http") }

}
