/*
 * Tag node exposing one lazy child whose id is this id plus ".consent".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_cmp_fetch_user(_id: String) : Tag(
    _id = _id
) {
    val consent by lazy { Tag_sky_user_request_cmp_fetch_user_consent(_id = _id + ".consent") }
}
