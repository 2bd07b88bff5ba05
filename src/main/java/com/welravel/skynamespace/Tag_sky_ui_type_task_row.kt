/*
 * Offers four child tags, each created on first access and then reused by the same instance.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_row(_id: String) : Tag_sky_db_field(_id) {
    /**
     * Ids are dotted paths, so a row with id "r" gives children "r.plain", "r.link", "r.switch"
     * and "r.button".
     */
    val plain: Tag_sky_ui_type_task_row_plain by lazy { Tag_sky_ui_type_task_row_plain("$_id.plain") }
    val link: Tag_sky_ui_type_task_row_link by lazy { Tag_sky_ui_type_task_row_link("$_id.link") }
    val switch: Tag_sky_ui_type_task_row_switch by lazy { Tag_sky_ui_type_task_row_switch("$_id.switch") }
    val button: Tag_sky_ui_type_task_row_button by lazy { Tag_sky_ui_type_task_row_button("$_id.button") }
}
