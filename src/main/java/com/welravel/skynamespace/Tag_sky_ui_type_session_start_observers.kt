/*
 * Gives an array-of-maps tag two lazily built children, event and action, each identified by
 * appending its own name to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_start_observers(
    _id: String
) : Tag_sky_db_type_array_of_maps(_id) {
    /**
     * With id "x", this becomes "x.event"; it is built once, on first read.
     */
    val event: Tag_sky_ui_type_session_start_observers_event by lazy {
        Tag_sky_ui_type_session_start_observers_event("$_id.event")
    }
    val action: Tag_sky_ui_type_session_start_observers_action by lazy {
        Tag_sky_ui_type_session_start_observers_action("$_id.action")
    }
}
