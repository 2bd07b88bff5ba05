/*
 * Adds no members; its base class handles everything for the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_row_switch_paragraphs(_id: String) : Tag_sky_ui_type_task_paragraph_MIXSky_db_type_array_of_maps(_id)
