/*
 * Base of the error and impression tags; it adds an occurred child that is created lazily, with an
 * id ending in ".occurred".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_analytics_event(_id: String) : Tag(_id) {
    val occurred: Tag_sky_ux_type_analytics_event_occurred by lazy {
        Tag_sky_ux_type_analytics_event_occurred("$_id.occurred")
    }
}
