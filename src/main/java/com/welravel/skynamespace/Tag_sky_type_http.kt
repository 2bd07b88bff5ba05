/*
 * Exposes header, request and response child tags, each built once on first read, with this id
 * plus a dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_http(_id: String) : Tag(_id) {
    val header by lazy { Tag_sky_type_http_header(_id + ".header") }
    val request by lazy { Tag_sky_type_http_request(_id + ".request") }
    val response by lazy { Tag_sky_type_http_response(_id + ".response") }
}
