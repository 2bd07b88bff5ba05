/*
 * A Tag_sky_db_collection with one lazy child, url, whose id adds ".url" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_api_pd_image_at_size(_id: String) : Tag_sky_db_collection(_id) {
    val url: Tag_sky_api_pd_image_at_size_url by lazy {
        Tag_sky_api_pd_image_at_size_url(_id + ".url")
    }
}
