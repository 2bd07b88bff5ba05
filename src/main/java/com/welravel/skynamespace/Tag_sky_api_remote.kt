/*
 * Extends the napi namespace tag with viewing and download children, each created on first access
 * and given this id plus .viewing or .download.
 */
package com.welravel.skynamespace

open class Tag_sky_api_remote(_id: String) : Tag_sky_name_space_napi(_id = _id) {

    val viewing by lazy { Tag_sky_api_remote_viewing(_id = "${_id}.viewing") }
    val download by lazy { Tag_sky_api_remote_download(_id = "${_id}.download") }

}
