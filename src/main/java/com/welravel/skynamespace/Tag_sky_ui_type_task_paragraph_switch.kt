/*
 * Like the checkbox tag, a control with lazily built "is" and "value" children whose ids suffix
 * this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_switch(_id: String) : Tag_sky_ui_type_control(_id) {
    val `is`: Tag_sky_ui_type_task_paragraph_switch_is by lazy { Tag_sky_ui_type_task_paragraph_switch_is(_id + ".is") }
    val value: Tag_sky_ui_type_task_paragraph_switch_value by lazy { Tag_sky_ui_type_task_paragraph_switch_value(_id + ".value") }
}
