/*
 * Types the indices node as a Tag_sky_db_type_any, keeping the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_start_observers_event_indices(
    _id: String
) : Tag_sky_db_type_any(_id)
