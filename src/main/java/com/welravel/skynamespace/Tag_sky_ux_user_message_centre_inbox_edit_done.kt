/*
 * A task-type tag with no children that passes its id on unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_message_centre_inbox_edit_done(_id: String) : Tag_sky_ux_type_task(_id)
