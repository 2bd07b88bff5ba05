/*
 * Extends Tag with a state child that is created lazily once per instance, with id equal to this
 * id plus ".state".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_analytics_current(_id: String) : Tag(_id) {
    val state: Tag_sky_ux_type_analytics_current_state by lazy {
        Tag_sky_ux_type_analytics_current_state("$_id.state")
    }
}
