/*
 * Models the event node as a Tag with four lazily created children: tag, binding, notification and
 * indices. Each child's id is this id plus a dotted suffix, so id "o.event" yields
 * "o.event.binding".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_session_start_observers_event(
    _id: String
) : Tag(_id) {
    /**
     * Kotlin's default lazy is synchronized, so each child object is constructed once and then
     * reused on every later read.
     */
    val tag: Tag_sky_ui_type_session_start_observers_event_tag by lazy {
        Tag_sky_ui_type_session_start_observers_event_tag("$_id.tag")
    }
    val binding: Tag_sky_ui_type_session_start_observers_event_binding by lazy {
        Tag_sky_ui_type_session_start_observers_event_binding("$_id.binding")
    }
    val notification: Tag_sky_ui_type_session_start_observers_event_notification by lazy {
        Tag_sky_ui_type_session_start_observers_event_notification("$_id.notification")
    }
    val indices: Tag_sky_ui_type_session_start_observers_event_indices by lazy {
        Tag_sky_ui_type_session_start_observers_event_indices("$_id.indices")
    }

}
