/*
 * A tag node with four child tags, mini, link, primary and content, each created lazily from this
 * node's id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile(_id: String) : Tag_sky_db_field(_id)
{
    /**
     * Each child's id is this id plus a dot and the property name, so "t" gives "t.mini"; the
     * instance is then cached.
     */
    val mini: Tag_sky_ui_type_task_paragraph_tile_mini by lazy { Tag_sky_ui_type_task_paragraph_tile_mini(_id + ".mini") }
    val link: Tag_sky_ui_type_task_paragraph_tile_link by lazy { Tag_sky_ui_type_task_paragraph_tile_link(_id + ".link") }
    val primary: Tag_sky_ui_type_task_paragraph_tile_primary by lazy { Tag_sky_ui_type_task_paragraph_tile_primary(_id + ".primary") }
    val content: Tag_sky_ui_type_task_paragraph_tile_content by lazy { Tag_sky_ui_type_task_paragraph_tile_content(_id + ".content") }

}
