/*
 * Tag node with two child tags, event and action, built lazily, whose ids extend this id with a
 * dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_presentation_analytics_example_latest(_id: String) : Tag(_id) {
    /**
     * Each child is created only on its first access; for id "x" this yields "x.event" and
     * "x.action".
     */
    val event: Tag_sky_name_space_presentation_analytics_example_latest_event by lazy {
        Tag_sky_name_space_presentation_analytics_example_latest_event("$_id.event")
    }
    val action: Tag_sky_name_space_presentation_analytics_example_latest_action by lazy {
        Tag_sky_name_space_presentation_analytics_example_latest_action("$_id.action")
    }
}
