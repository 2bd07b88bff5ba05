/*
 * A plain tag whose single lazy child has this id with ".inbox" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_message_centre(_id: String) : Tag(_id) {
    val inbox by lazy { Tag_sky_ux_user_message_centre_inbox("$_id.inbox") }
}
