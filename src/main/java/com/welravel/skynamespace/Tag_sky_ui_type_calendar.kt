/*
 * Models a calendar tag with event and alarm children, each built lazily from this tag's id plus a
 * suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * **Tag Root:**
 * sky.ui.type.calendar
 */
open class Tag_sky_ui_type_calendar(_id: String) :
    Tag(_id) {

    val event: Tag_sky_ui_type_calendar_event by lazy { Tag_sky_ui_type_calendar_event("$_id.event") }
    val alarm: Tag_sky_ui_type_calendar_alarm by lazy { Tag_sky_ui_type_calendar_alarm("$_id.alarm") }

}
