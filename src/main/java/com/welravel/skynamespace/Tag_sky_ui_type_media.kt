package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 
 *
 * ed:: a container for media content images/videos/graphics etc
 *
 * @property graphic Tag_sky_ui_type_media_graphic  : Grap
 * @property image Tag_sky_ui_type_media_image  : Image
 * @property video Tag_sky_ui_type_media_video  : Vid
 * @property icon Tag_sky_ui_type_media_icon  : Icon
 */
open class Tag_sky_ui_type_media(_id: String): Tag(_id) {

    /**
     * Each media child is lazy and cached, and its id is this id plus the property name, e.g. "m"
     * gives "m.graphic", "m.image", "m.video", "m.icon".
     */
    val graphic: Tag_sky_ui_type_media_graphic by lazy { Tag_sky_ui_type_media_graphic("${_id}.graphic") }
    val image: Tag_sky_ui_type_media_image by lazy { Tag_sky_ui_type_media_image("${_id}.image") }
    val video: Tag_sky_ui_type_media_video by lazy { Tag_sky_ui_type_media_video("${_id}.video") }
    val icon: Tag_sky_ui_type_media_icon by lazy { Tag_sky_ui_type_media_icon("${_id}.icon") }
}
