/*
 * Extends the collection tag with a success child created on first access, whose id appends
 * .success.
 */
package com.welravel.skynamespace

open class Tag_sky_api_remote_download_programme_to_device(
    _id: String
) : Tag_sky_db_collection(_id) {

    val success by lazy { Tag_sky_api_remote_download_programme_to_device_success(_id = "${_id}.success") }
}
