/*
 * A Tag whose only addition is one child tag, built on first read, with id "$_id.at".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_pd_image_cover(_id: String) : Tag(
    _id = _id,
) {

    val at by lazy { Tag_sky_api_pd_image_cover_at(_id = "$_id.at") }
}
