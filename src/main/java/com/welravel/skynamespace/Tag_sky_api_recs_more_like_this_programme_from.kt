/*
 * A Tag with one child, group; for id "x" the child's id is "x.group".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_recs_more_like_this_programme_from(_id: String) :
    Tag(_id = _id) {

    val group by lazy { Tag_sky_api_recs_more_like_this_programme_from_group(_id = "$_id.group") }
}
