/*
 * Type of the picker's horizontal child, inheriting
 * Tag_sky_ui_type_control_MIXSky_ui_type_selection without changes.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_picker_horizontal(_id: String) : Tag_sky_ui_type_control_MIXSky_ui_type_selection(_id) {

}
