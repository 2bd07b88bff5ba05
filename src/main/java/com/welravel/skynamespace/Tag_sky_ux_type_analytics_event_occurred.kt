/*
 * Tag with one lazily built at child whose id ends in ".at", so event ids chain as
 * "e.occurred.at".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_analytics_event_occurred(_id: String) : Tag(_id) {
    val at: Tag_sky_ux_type_analytics_event_occurred_at by lazy {
        Tag_sky_ux_type_analytics_event_occurred_at("$_id.at")
    }
}
