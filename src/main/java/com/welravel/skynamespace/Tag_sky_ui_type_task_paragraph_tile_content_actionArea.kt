package com.welravel.skynamespace

/**
 * Adds no members; it is a Tag_sky_ui_type_actionArea created with the given id.
 */
open class Tag_sky_ui_type_task_paragraph_tile_content_actionArea(_id: String) : Tag_sky_ui_type_actionArea(_id)
{
}
