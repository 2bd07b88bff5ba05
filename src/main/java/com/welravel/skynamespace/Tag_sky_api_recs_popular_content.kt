/*
 * Adds one path step, a from child created on first access, whose id appends .from.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_recs_popular_content(_id: String) :
    Tag(_id = _id) {

    val from by lazy { Tag_sky_api_recs_popular_content_from(_id = "${_id}.from") }
}
