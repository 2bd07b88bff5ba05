/*
 * Extends the control tag with six child tags, each built lazily on first read and reused
 * afterwards. The default, max, min and step children share Tag_sky_db_type_number as their base,
 * label uses a label type and value a session state value type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_stepper(_id: String) : Tag_sky_ui_type_control(_id) {
    /**
     * Child ids append a suffix, so id "s" yields "s.default" here.
     */
    val default: Tag_sky_ui_type_task_paragraph_stepper_default by lazy { Tag_sky_ui_type_task_paragraph_stepper_default(_id + ".default") }
    val label: Tag_sky_ui_type_task_paragraph_stepper_label by lazy { Tag_sky_ui_type_task_paragraph_stepper_label(_id + ".label") }
    val max: Tag_sky_ui_type_task_paragraph_stepper_max by lazy { Tag_sky_ui_type_task_paragraph_stepper_max(_id + ".max") }
    val min: Tag_sky_ui_type_task_paragraph_stepper_min by lazy { Tag_sky_ui_type_task_paragraph_stepper_min(_id + ".min") }
    val step: Tag_sky_ui_type_task_paragraph_stepper_step by lazy { Tag_sky_ui_type_task_paragraph_stepper_step(_id + ".step") }
    val value: Tag_sky_ui_type_task_paragraph_stepper_value by lazy { Tag_sky_ui_type_task_paragraph_stepper_value(_id + ".value") }
}
