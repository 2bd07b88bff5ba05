/*
 * Exposes an example child, built lazily once, whose id appends ".example" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_gateway(_id: String) : Tag(_id) {
    val example: Tag_sky_api_gateway_example by lazy {
        Tag_sky_api_gateway_example(_id + ".example")
    }
}
