/*
 * Types the action node as a Tag_sky_db_type_tag, forwarding its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_start_observers_action(
    _id: String
) : Tag_sky_db_type_tag(_id)
