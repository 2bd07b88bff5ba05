/*
 * Type of the stepper's label child; subclasses Tag_sky_ui_type_label with no additions.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_stepper_label(_id: String) : Tag_sky_ui_type_label(_id) {

}
