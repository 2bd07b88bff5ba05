/*
 * Makes programme a collection tag with a to child created on first access, whose id is this id
 * plus .to.
 */
package com.welravel.skynamespace

open class Tag_sky_api_remote_download_programme(
    _id: String
) : Tag_sky_db_collection(_id) {
    val to by lazy { Tag_sky_api_remote_download_programme_to(_id = "${_id}.to") }
}
