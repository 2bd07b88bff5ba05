package com.welravel.skynamespace

/**
 * Adds no members; it is a Tag_sky_ui_type_media created with the given id.
 */
open class Tag_sky_ui_type_task_paragraph_tile_mini_media(_id: String) : Tag_sky_ui_type_media(_id)
{
}
