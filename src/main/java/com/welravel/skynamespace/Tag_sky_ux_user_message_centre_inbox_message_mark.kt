/*
 * Defines the mark tag, with one lazily built child whose id appends .as.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Mark the message
 */
open class Tag_sky_ux_user_message_centre_inbox_message_mark(_id: String): Tag(_id) {

    /**
     * Backticks are needed since as is a Kotlin keyword.
     */
    val `as`: Tag_sky_ux_user_message_centre_inbox_message_mark_as by lazy {
        Tag_sky_ux_user_message_centre_inbox_message_mark_as("${_id}.as")
    }
}
