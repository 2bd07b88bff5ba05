/*
 * Models one node in a dotted tag id path, with a single child tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_create_calendar(_id: String) : Tag(_id) {
    /**
     * Calendar event to create
     */
    val event: Tag_sky_ui_type_action_then_create_calendar_event by lazy {
        // Built once on first read, then reused; "a" yields "a.event".
        Tag_sky_ui_type_action_then_create_calendar_event("$_id.event")
    }
}
