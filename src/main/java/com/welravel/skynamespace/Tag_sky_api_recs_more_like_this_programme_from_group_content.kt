/*
 * A Tag with two lazily built children, both typed Tag_sky_db_type_array_of_strings; for id "c",
 * groups gets "c.groups" and segments gets "c.segments".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_recs_more_like_this_programme_from_group_content(_id: String) :
    Tag(_id = _id) {

    val groups by lazy { Tag_sky_api_recs_more_like_this_programme_from_group_content_groups(_id = "$_id.groups") }
    val segments by lazy { Tag_sky_api_recs_more_like_this_programme_from_group_content_segments(_id = "$_id.segments") }
}
