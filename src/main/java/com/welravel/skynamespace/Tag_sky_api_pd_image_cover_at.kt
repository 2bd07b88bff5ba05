/*
 * A Tag that lazily builds one child, size; for id "a.at" its id is "a.at.size".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_pd_image_cover_at(_id: String) : Tag(
    _id = _id,
) {

    val size by lazy { Tag_sky_api_pd_image_cover_at_size(_id = "$_id.size") }
}
