/*
 * Adds no members and passes its id unchanged to the media tag base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary_media(_id: String) : Tag_sky_ui_type_media(_id)
