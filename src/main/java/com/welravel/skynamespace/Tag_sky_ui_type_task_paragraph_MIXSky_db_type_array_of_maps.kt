package com.welravel.skynamespace

/**
 * Adds no members and inherits the paragraph tag's ten lazily built children unchanged.
 */
open class Tag_sky_ui_type_task_paragraph_MIXSky_db_type_array_of_maps(_id: String) : Tag_sky_ui_type_task_paragraph(_id) {}
