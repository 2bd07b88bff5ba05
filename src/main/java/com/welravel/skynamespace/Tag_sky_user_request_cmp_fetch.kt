/*
 * Tag node exposing one lazy child whose id is this id plus ".user".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_cmp_fetch(_id: String) : Tag(
    _id = _id
) {
    val user by lazy { Tag_sky_user_request_cmp_fetch_user(_id = _id + ".user") }
}
