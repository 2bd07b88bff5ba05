package com.welravel.skynamespace

/**
 * Adds no members and inherits the task tag's four lazily built children.
 */
open class Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id: String) : Tag_sky_ui_type_task(_id) {}
