/*
 * Holds two lazy children, time and times, whose ids end in ".time" and ".times". From an event
 * with id "e", the path occurred.at.time gives the id "e.occurred.at.time".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_analytics_event_occurred_at(_id: String) : Tag(_id) {
    val time: Tag_sky_ux_type_analytics_event_occurred_at_time by lazy {
        Tag_sky_ux_type_analytics_event_occurred_at_time("$_id.time")
    }
    val times: Tag_sky_ux_type_analytics_event_occurred_at_times by lazy {
        Tag_sky_ux_type_analytics_event_occurred_at_times("$_id.times")
    }
}
