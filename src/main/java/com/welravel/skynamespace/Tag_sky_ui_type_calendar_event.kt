/*
 * Exposes six child tags, each created once on first access, with ids formed from this id, a dot
 * and the property name, so an event id "e" yields "e.title", "e.from" and so on through "e.url".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_calendar_event(_id: String) : Tag(_id) {
    val title by lazy { Tag_sky_ui_type_calendar_event_title(_id + ".title") }
    val from by lazy { Tag_sky_ui_type_calendar_event_from(_id + ".from") }
    val to by lazy { Tag_sky_ui_type_calendar_event_to(_id + ".to") }
    val alarms by lazy { Tag_sky_ui_type_calendar_event_alarms(_id + ".alarms") }
    val notes by lazy { Tag_sky_ui_type_calendar_event_notes(_id + ".notes") }
    val url by lazy { Tag_sky_ui_type_calendar_event_url(_id + ".url") }
}
