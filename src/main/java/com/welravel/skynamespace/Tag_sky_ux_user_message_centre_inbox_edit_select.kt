/*
 * A plain tag grouping two task children whose ids end in ".delete" and ".all".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_message_centre_inbox_edit_select(_id: String) : Tag(_id) {
    /**
     * Declaration order does not matter, because each child is built only on first access.
     */
    val delete by lazy { Tag_sky_ux_user_message_centre_inbox_edit_select_delete("$_id.delete") }
    val all by lazy { Tag_sky_ux_user_message_centre_inbox_edit_select_all("$_id.all") }
}
