package com.welravel.skynamespace

/**
 * Mark this message as read
 */
open class Tag_sky_ux_user_message_centre_inbox_message_mark_as_read(_id: String): Tag_sky_ux_type_task(_id) {

}
