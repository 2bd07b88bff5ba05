/*
 * Each lazy property builds a child tag on first read and keeps it; the child's id is this id plus
 * a dot and the property name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_story(_id: String): Tag(_id) {
    /**
     * For an id "x" this child gets "x.tab_bar", the property's spelling rather than the class's
     * tabBar.
     */
    val tab_bar by lazy { Tag_sky_ui_type_story_tabBar(_id = "$_id.tab_bar") }
    val article by lazy { Tag_sky_ui_type_story_article(_id = "$_id.article") }
    val page by lazy { Tag_sky_ui_type_story_page(_id = "$_id.page") }
    val indicator by lazy { Tag_sky_ui_type_story_indicator(_id = "$_id.indicator") }
    val scene by lazy { Tag_sky_ui_type_story_scene(_id = "$_id.scene") }
    val local by lazy { Tag_sky_ui_type_story_local(_id = "$_id.local") }
}
