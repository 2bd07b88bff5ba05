/*
 * Adds no members; it is a Tag_sky_ui_type_session_state_value created with the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_switch_value(_id: String) : Tag_sky_ui_type_session_state_value(_id)
{
}
