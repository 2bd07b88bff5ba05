/*
 * A plain tag whose regex child is built once on first read, with id suffix ".regex".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_deepLink_event_error_invalidRule_with(_id: String) : Tag(_id) {
    val regex by lazy {
        Tag_sky_app_deepLink_event_error_invalidRule_with_regex(_id = "$_id.regex")
    }
}
