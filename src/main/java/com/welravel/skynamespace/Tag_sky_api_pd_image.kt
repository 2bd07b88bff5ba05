/*
 * A Tag_sky_db_collection with two lazy children, at and cover, whose ids append ".at" and
 * ".cover".
 */
package com.welravel.skynamespace

open class Tag_sky_api_pd_image(_id: String) : Tag_sky_db_collection(_id) {
    val at: Tag_sky_api_pd_image_at by lazy {
        Tag_sky_api_pd_image_at(_id + ".at")
    }
    val cover: Tag_sky_api_pd_image_cover by lazy {
        Tag_sky_api_pd_image_cover(_id + ".cover")
    }
}
