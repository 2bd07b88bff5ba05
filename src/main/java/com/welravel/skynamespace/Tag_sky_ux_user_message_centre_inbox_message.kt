/*
 * A plain tag for one inbox message with three lazy children. Their ids append ".select", ".mark"
 * or ".delete" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_message_centre_inbox_message(_id: String) : Tag(_id) {
    /**
     * The id "m" gives "m.select".
     */
    val select by lazy { Tag_sky_ux_user_message_centre_inbox_message_select("$_id.select") }
    val mark by lazy { Tag_sky_ux_user_message_centre_inbox_message_mark("$_id.mark") }
    val delete by lazy { Tag_sky_ux_user_message_centre_inbox_message_delete("$_id.delete") }
}
