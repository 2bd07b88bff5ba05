/*
 * A plain tag whose single lazy child has this id with ".centre" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_message(_id: String) : Tag(_id) {
    val centre by lazy { Tag_sky_ux_user_message_centre("$_id.centre") }
}
