/*
 * Holds two lazily built children, pages and toolbar, whose ids append ".pages" and ".toolbar" to
 * this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_story_indicator(_id: String): Tag(_id) {
    val pages by lazy { Tag_sky_ui_type_story_indicator_pages(_id = "$_id.pages") }
    val toolbar by lazy { Tag_sky_ui_type_story_indicator_toolbar(_id = "$_id.toolbar") }
}
