/*
 * A Tag_sky_db_field that lazily builds one child tag, like, with id "$_id.like".
 */
package com.welravel.skynamespace

open class Tag_sky_api_recs_more(_id: String) : Tag_sky_db_field(
    _id = _id,
) {

    val like by lazy { Tag_sky_api_recs_more_like(_id = "$_id.like") }
}
