/*
 * Extends the collection tag with an ids child created on first access, whose id is this id plus
 * .ids.
 */
package com.welravel.skynamespace

open class Tag_sky_api_recs_popular_content_from_group(
    _id: String
) : Tag_sky_db_collection(_id) {

    val ids by lazy { Tag_sky_api_recs_popular_content_from_group_ids(_id = "${_id}.ids") }
}
