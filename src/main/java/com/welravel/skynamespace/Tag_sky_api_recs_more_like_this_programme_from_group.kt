/*
 * A Tag_sky_db_collection with two separate children, content and recommended, each built only
 * when first read, so reading one never builds the other.
 */
package com.welravel.skynamespace

open class Tag_sky_api_recs_more_like_this_programme_from_group(_id: String) :
    Tag_sky_db_collection(_id = _id) {

    val content by lazy { Tag_sky_api_recs_more_like_this_programme_from_group_content(_id = "$_id.content") }
    val recommended by lazy { Tag_sky_api_recs_more_like_this_programme_from_group_recommended(_id = "$_id.recommended") }
}
