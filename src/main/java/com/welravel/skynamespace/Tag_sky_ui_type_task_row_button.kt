/*
 * Adds nothing to its base class; the id passes straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_row_button(_id: String) : Tag_sky_ui_type_button_plain(_id)
