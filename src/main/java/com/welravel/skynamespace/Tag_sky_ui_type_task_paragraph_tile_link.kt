/*
 * A control tag with two children, subtitle and media, built lazily with this id plus ".subtitle"
 * or ".media".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_link(_id: String) : Tag_sky_ui_type_control(_id)
{
    val subtitle: Tag_sky_ui_type_task_paragraph_tile_link_subtitle by lazy { Tag_sky_ui_type_task_paragraph_tile_link_subtitle(_id + ".subtitle") }
    val media: Tag_sky_ui_type_task_paragraph_tile_link_media by lazy { Tag_sky_ui_type_task_paragraph_tile_link_media(_id + ".media") }
}
