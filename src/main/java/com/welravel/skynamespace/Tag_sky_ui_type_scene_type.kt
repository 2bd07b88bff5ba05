/*
 * Groups two child tags, source and parameters, each created lazily once on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_scene_type(_id: String) : Tag(_id) {

    /**
     * For example, id "x" yields the child id "x.source".
     */
    val source: Tag_sky_ui_type_scene_type_source by lazy { Tag_sky_ui_type_scene_type_source("$_id.source") }
    val parameters: Tag_sky_ui_type_scene_type_parameters by lazy { Tag_sky_ui_type_scene_type_parameters("$_id.parameters") }
}
