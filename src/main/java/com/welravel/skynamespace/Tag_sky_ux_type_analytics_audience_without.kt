/*
 * Extends Tag with a prefetch child that is built on first access and then reused; its id appends
 * ".prefetch", so id "a" yields "a.prefetch".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_analytics_audience_without(_id: String) : Tag(_id) {
    val prefetch: Tag_sky_ux_type_analytics_audience_without_prefetch by lazy {
        Tag_sky_ux_type_analytics_audience_without_prefetch("$_id.prefetch")
    }
}
