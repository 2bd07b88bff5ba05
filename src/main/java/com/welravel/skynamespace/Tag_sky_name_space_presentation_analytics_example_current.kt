/*
 * Tag node exposing one child, state, built on first access with this id plus ".state" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_presentation_analytics_example_current(_id: String) : Tag(_id) {
    val state: Tag_sky_name_space_presentation_analytics_example_current_state by lazy {
        Tag_sky_name_space_presentation_analytics_example_current_state("$_id.state")
    }
}
