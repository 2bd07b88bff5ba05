/*
 * Exposes seven swipe child tags as lazy properties, each built on its first read and then
 * returned again on later reads.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_control_event_swipe(_id: String) : Tag(_id) {
    /**
     * Each child id appends a dot and a suffix to this tag's id, so an id of "s" gives "s.up".
     */
    val up by lazy { Tag_sky_ui_type_control_event_swipe_up("$_id.up") }
    val down by lazy { Tag_sky_ui_type_control_event_swipe_down("$_id.down") }
    val left by lazy { Tag_sky_ui_type_control_event_swipe_left("$_id.left") }
    val right by lazy { Tag_sky_ui_type_control_event_swipe_right("$_id.right") }
    val vertical by lazy { Tag_sky_ui_type_control_event_swipe_vertical("$_id.vertical") }
    val horizontal by lazy { Tag_sky_ui_type_control_event_swipe_horizontal("$_id.horizontal") }
    val any by lazy { Tag_sky_ui_type_control_event_swipe_any("$_id.any") }
}
