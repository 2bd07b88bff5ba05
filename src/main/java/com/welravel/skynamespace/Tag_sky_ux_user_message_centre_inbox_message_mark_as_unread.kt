package com.welravel.skynamespace

/**
 * Marks a message as unread
 */
open class Tag_sky_ux_user_message_centre_inbox_message_mark_as_unread(_id: String): Tag_sky_ux_type_task(_id) {

}
