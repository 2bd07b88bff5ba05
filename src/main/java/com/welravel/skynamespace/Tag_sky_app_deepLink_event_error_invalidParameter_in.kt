/*
 * A plain tag whose url child is created once on first read, with this id plus ".url".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_deepLink_event_error_invalidParameter_in(_id: String) : Tag(_id) {
    val url by lazy {
        Tag_sky_app_deepLink_event_error_invalidParameter_in_url(
            _id = "$_id.url"
        )
    }
}
