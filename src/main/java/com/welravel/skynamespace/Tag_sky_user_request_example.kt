/*
 * Tag node with one lazy child whose id is this id plus ".of".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_example(_id: String) : Tag(
    _id = _id
) {
    val of by lazy { Tag_sky_user_request_example_of(_id = _id + ".of") }
}
