/*
 * Has no body; it only forwards its id to the paragraph array-of-maps base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_toolbar_paragraphs(_id: String) : Tag_sky_ui_type_task_paragraph_MIXSky_db_type_array_of_maps(_id)
