package com.welravel.skynamespace

/**
 * Contains the entry help walkthrough experience
 */
open class Tag_sky_ux_user_message_centre_inbox_walkthrough_entryHelp(_id: String): Tag_sky_ux_type_story(_id) {

    /**
     * The "got it" task of the entry help walkthrough
     */
    val got_it: Tag_sky_ux_user_message_centre_inbox_walkthrough_entryHelp_gotIt by lazy {
        // The id segment ".got_it" must stay as written, because it forms part of the full dotted
        // id.
        Tag_sky_ux_user_message_centre_inbox_walkthrough_entryHelp_gotIt("${_id}.got_it")
    }
}
