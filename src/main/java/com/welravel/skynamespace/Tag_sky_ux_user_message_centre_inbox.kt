/*
 * A story tag with three lazily built children, each id formed by adding a dotted suffix; for
 * example, the id "x" yields "x.edit".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_message_centre_inbox(_id: String) : Tag_sky_ux_type_story(_id) {
    val edit by lazy { Tag_sky_ux_user_message_centre_inbox_edit("$_id.edit") }
    val message by lazy { Tag_sky_ux_user_message_centre_inbox_message("$_id.message") }
    val walkthrough by lazy { Tag_sky_ux_user_message_centre_inbox_walkthrough("$_id.walkthrough") }
}
