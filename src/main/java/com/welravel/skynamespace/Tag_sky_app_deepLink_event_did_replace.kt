/*
 * A plain tag whose url child is created on first read and then reused, with id suffix ".url".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_deepLink_event_did_replace(_id: String) : Tag(_id) {
    val url by lazy {
        Tag_sky_app_deepLink_event_did_replace_url(
            _id = "$_id.url"
        )
    }
}
