/*
 * Extends the field tag with a programme child created on first access, whose id is this id plus
 * .programme.
 */
package com.welravel.skynamespace

open class Tag_sky_api_remote_download(_id: String) :
    Tag_sky_db_field(_id = _id) {

    val programme by lazy { Tag_sky_api_remote_download_programme(_id = "${_id}.programme") }
}
