/*
 * Leads one level down to the unread tag, created once with suffix ".unread".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_message_center_inbox(_id: String) : Tag(_id) {

    public val unread : Tag_sky_user_message_center_inbox_unread by lazy { Tag_sky_user_message_center_inbox_unread("$_id.unread") }

}
