/*
 * Type of the checkbox's value child, inheriting everything from
 * Tag_sky_ui_type_session_state_stored_value.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_checkbox_value(_id: String) : Tag_sky_ui_type_session_state_stored_value(_id) {

}
