/*
 * Tag node exposing one lazy child whose id is this id plus ".fetch".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_cmp(_id: String) : Tag(
    _id = _id
) {
    val fetch by lazy { Tag_sky_user_request_cmp_fetch(_id = _id + ".fetch") }
}
