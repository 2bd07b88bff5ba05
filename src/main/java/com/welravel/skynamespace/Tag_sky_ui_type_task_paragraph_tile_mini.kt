/*
 * A tag node with one child, media, built on first read with id "<id>.media" and cached.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_mini(_id: String) : Tag_sky_ui_type_control_MIXSky_ui_type_underscored(_id)
{
    val media: Tag_sky_ui_type_task_paragraph_tile_mini_media by lazy { Tag_sky_ui_type_task_paragraph_tile_mini_media(_id + ".media") }
}
