/*
 * A Tag_sky_db_collection that adds one child tag, url, with id "$_id.url", built on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_api_pd_image_cover_at_size(_id: String) :
    Tag_sky_db_collection(_id = _id) {

    val url by lazy { Tag_sky_api_pd_image_cover_at_size_url(_id = "$_id.url") }
}
