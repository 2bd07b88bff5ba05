/*
 * Adds the next path step after from: a group child created on first access, with its id ending in
 * .group.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_recs_popular_content_from(_id: String) :
    Tag(_id = _id) {

    val group by lazy { Tag_sky_api_recs_popular_content_from_group(_id = "${_id}.group") }
}
