/*
 * Builds a tree of tag objects under a video element. Each child's id is the parent's id plus a
 * dot and the child's name, and each child can expose its own children in the same way.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_video(_id: String) : Tag_sky_ui_type_element(_id) {

    /**
     * Each child is made on first access, and the same instance is returned afterwards; an id of
     * "player" gives this child the id "player.url".
     */
    val url: Tag_sky_ui_type_video_url              by lazy { Tag_sky_ui_type_video_url("$_id.url") }
    val thumbnail: Tag_sky_ui_type_video_thumbnail  by lazy { Tag_sky_ui_type_video_thumbnail("$_id.thumbnail") }
    val looping: Tag_sky_ui_type_video_looping      by lazy { Tag_sky_ui_type_video_looping("$_id.looping") }
    val autoplay: Tag_sky_ui_type_video_autoplay    by lazy { Tag_sky_ui_type_video_autoplay("$_id.autoplay") }
    val controls: Tag_sky_ui_type_video_controls    by lazy { Tag_sky_ui_type_video_controls("$_id.controls") }
    val action: Tag_sky_ui_type_video_action        by lazy { Tag_sky_ui_type_video_action("$_id.action") }
    val state: Tag_sky_ui_type_video_state          by lazy { Tag_sky_ui_type_video_state("$_id.state") }
}
