/*
 * Types the event's tag node as a Tag_sky_db_type_tag, passing the id through.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_start_observers_event_tag(
    _id: String
) : Tag_sky_db_type_tag(_id)
