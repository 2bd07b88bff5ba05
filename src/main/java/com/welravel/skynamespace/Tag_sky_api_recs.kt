/*
 * A Tag_sky_name_space_napi with two child tags, each built on first read, whose ids add ".more"
 * and ".popular" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_api_recs(_id: String) : Tag_sky_name_space_napi(
    _id = _id,
) {

    val more by lazy { Tag_sky_api_recs_more(_id = "$_id.more") }
    val popular by lazy { Tag_sky_api_recs_popular(_id = "$_id.popular") }
}
