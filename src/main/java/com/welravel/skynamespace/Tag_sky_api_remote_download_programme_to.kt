/*
 * Adds a device child under to that is built on first access and then reused on later reads.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_remote_download_programme_to(
    _id: String
) : Tag(_id = _id) {
    val device by lazy { Tag_sky_api_remote_download_programme_to_device(_id = "${_id}.device") }
}
