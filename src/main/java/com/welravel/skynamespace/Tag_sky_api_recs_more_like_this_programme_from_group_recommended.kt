/*
 * Builds a tag whose ids child is created on first access, with this tag's id plus the suffix
 * .ids.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_recs_more_like_this_programme_from_group_recommended(_id: String) :
    Tag(_id = _id) {

    val ids by lazy { Tag_sky_api_recs_more_like_this_programme_from_group_recommended_ids(_id = "${_id}.ids") }
}
