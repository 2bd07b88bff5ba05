/*
 * Leaf tag created by the context tag as "<context id>.journey"; adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_hook_web_page_type_context_journey(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_string(
    _id
)
