/*
 * Types the event's binding node as a Tag_sky_db_type_boolean, keeping the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_start_observers_event_binding(
    _id: String
) : Tag_sky_db_type_boolean(_id)
