package com.welravel.skynamespace

/**
 * Adds no members; it is a Tag_sky_ui_type_label created with the given id.
 */
open class Tag_sky_ui_type_task_paragraph_tile_link_subtitle(_id: String) : Tag_sky_ui_type_label(_id)
{
}
