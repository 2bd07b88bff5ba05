package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Options for how to mark the message
 */
open class Tag_sky_ux_user_message_centre_inbox_message_mark_as(_id: String): Tag(_id) {

    /**
     * Mark this message as read
     */
    val read: Tag_sky_ux_user_message_centre_inbox_message_mark_as_read by lazy {
        // The id appends ".read" to this tag's id, e.g. "x.as" gives "x.as.read"; lazy means one
        // instance per parent.
        Tag_sky_ux_user_message_centre_inbox_message_mark_as_read("${_id}.read")
    }

    /**
     * Marks a message as unread
     */
    val unread: Tag_sky_ux_user_message_centre_inbox_message_mark_as_unread by lazy {
        // Sibling of read under the same parent, so only the last id segment differs: ".unread".
        Tag_sky_ux_user_message_centre_inbox_message_mark_as_unread("${_id}.unread")
    }
}
