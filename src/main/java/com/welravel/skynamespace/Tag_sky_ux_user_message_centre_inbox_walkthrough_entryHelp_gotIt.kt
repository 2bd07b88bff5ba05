package com.welravel.skynamespace

/**
 * The "got it" task of the entry help walkthrough
 */
open class Tag_sky_ux_user_message_centre_inbox_walkthrough_entryHelp_gotIt(_id: String): Tag_sky_ux_type_task(_id) {

}
