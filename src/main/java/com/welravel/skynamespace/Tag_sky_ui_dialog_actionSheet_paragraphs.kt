/*
 * Paragraphs tag that adds nothing to its mixed paragraph and array-of-maps base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_actionSheet_paragraphs(_id: String) : Tag_sky_ui_type_task_paragraph_MIXSky_db_type_array_of_maps(_id) {
	
}
