/*
 * A task-type tag with two lazy children, "done" (a task) and "select" (a plain tag), whose ids
 * extend this one.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_message_centre_inbox_edit(_id: String) : Tag_sky_ux_type_task(_id) {
    val done by lazy { Tag_sky_ux_user_message_centre_inbox_edit_done("$_id.done") }
    val select by lazy { Tag_sky_ux_user_message_centre_inbox_edit_select("$_id.select") }
}
