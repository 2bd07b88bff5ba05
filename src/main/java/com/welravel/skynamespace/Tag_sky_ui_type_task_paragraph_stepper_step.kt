/*
 * Type of the stepper's step child; subclasses Tag_sky_db_type_number with no additions.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_stepper_step(_id: String) : Tag_sky_db_type_number(_id) {

}
