/*
 * A Tag with one child, programme, created on first access and reused after that.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_recs_more_like_this(_id: String) : Tag(
    _id = _id,
) {

    val programme by lazy { Tag_sky_api_recs_more_like_this_programme(_id = "$_id.programme") }
}
