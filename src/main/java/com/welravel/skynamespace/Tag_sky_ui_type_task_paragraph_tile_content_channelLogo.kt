package com.welravel.skynamespace

/**
 * Adds no members; it is a Tag_sky_ui_type_image created with the given id.
 */
open class Tag_sky_ui_type_task_paragraph_tile_content_channelLogo(_id: String) : Tag_sky_ui_type_image(_id)
{
}
