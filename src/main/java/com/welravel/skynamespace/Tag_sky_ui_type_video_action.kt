/*
 * Groups three child tags whose ids extend this tag's id with a dot and a fixed name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_video_action(_id: String) : Tag(_id) {

    /**
     * Built lazily, so an unread child is never made; an id of "v.action" yields "v.action.play".
     */
    val play: Tag_sky_ui_type_video_action_play       by lazy { Tag_sky_ui_type_video_action_play("$_id.play") }
    val pause: Tag_sky_ui_type_video_action_pause     by lazy { Tag_sky_ui_type_video_action_pause("$_id.pause") }
    val restart: Tag_sky_ui_type_video_action_restart by lazy { Tag_sky_ui_type_video_action_restart("$_id.restart") }
}
