/*
 * A Tag_sky_db_collection with one child, built on first read, whose id adds ".from" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_api_recs_more_like_this_programme(_id: String) :
    Tag_sky_db_collection(_id = _id) {

    val from by lazy { Tag_sky_api_recs_more_like_this_programme_from(_id = "$_id.from") }
}
