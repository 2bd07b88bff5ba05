/*
 * Holds the count tag, created on first read with this id plus ".count", so "x" yields "x.count".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_message_center_inbox_unread(_id: String) : Tag(_id) {

    public val count : Tag_sky_user_message_center_inbox_unread_count by lazy { Tag_sky_user_message_center_inbox_unread_count("$_id.count") }

}
