package com.welravel.skynamespace

/**
 * Delete the message
 */
open class Tag_sky_ux_user_message_centre_inbox_message_delete(_id: String): Tag_sky_ux_type_task(_id) {

}
