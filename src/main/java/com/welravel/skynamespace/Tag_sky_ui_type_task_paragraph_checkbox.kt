/*
 * Extends the control tag with two child tags, each built on first access and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_checkbox(_id: String) : Tag_sky_ui_type_control(_id) {
    /**
     * Child ids append a suffix, so id "c" gives "c.is" and "c.value".
     */
    val `is`: Tag_sky_ui_type_task_paragraph_checkbox_is by lazy { Tag_sky_ui_type_task_paragraph_checkbox_is(_id + ".is") }
    val value: Tag_sky_ui_type_task_paragraph_checkbox_value by lazy { Tag_sky_ui_type_task_paragraph_checkbox_value(_id + ".value") }
}
