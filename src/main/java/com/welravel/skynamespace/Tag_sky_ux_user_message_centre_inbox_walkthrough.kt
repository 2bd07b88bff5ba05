package com.welravel.skynamespace

/**
 * Contains the walkthrough experiences
 */
open class Tag_sky_ux_user_message_centre_inbox_walkthrough(_id: String): Tag_sky_ux_type_story(_id) {

    /**
     * Contains the entry help walkthrough experience
     */
    val entry_help: Tag_sky_ux_user_message_centre_inbox_walkthrough_entryHelp by lazy {
        // The property name uses snake case and matches the id segment ".entry_help", while the
        // class name uses camel case.
        Tag_sky_ux_user_message_centre_inbox_walkthrough_entryHelp("${_id}.entry_help")
    }
}
