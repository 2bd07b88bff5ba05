/*
 * Holds name and url child tags, each created lazily on first read; the url child uses the
 * url-typed base.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_scene_type_source(_id: String) : Tag(_id) {

    val name: Tag_sky_ui_type_scene_type_source_name by lazy { Tag_sky_ui_type_scene_type_source_name("$_id.name") }
    val url: Tag_sky_ui_type_scene_type_source_url by lazy { Tag_sky_ui_type_scene_type_source_url("$_id.url") }
}
