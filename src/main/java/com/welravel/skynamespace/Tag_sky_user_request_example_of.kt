/*
 * Tag node exposing one lazy child whose id is this id plus ".mutation".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_example_of(_id: String) : Tag(
    _id = _id
) {
    val mutation by lazy { Tag_sky_user_request_example_of_mutation(_id = _id + ".mutation") }
}
