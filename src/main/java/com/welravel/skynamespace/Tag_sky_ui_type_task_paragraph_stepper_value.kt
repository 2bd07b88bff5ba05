/*
 * Type of the stepper's value child; subclasses Tag_sky_ui_type_session_state_value unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_stepper_value(_id: String) : Tag_sky_ui_type_session_state_value(_id) {

}
