/*
 * A plain Tag holding one lazily built policy child, whose id ends in ".policy".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_http_request_cache(_id: String) : Tag(_id) {
    val policy by lazy { Tag_sky_type_http_request_cache_policy(_id + ".policy") }
}
