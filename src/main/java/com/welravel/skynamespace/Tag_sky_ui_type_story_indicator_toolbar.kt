/*
 * Adds nothing; it takes its behavior entirely from Tag_sky_ui_type_task_section_toolbar.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_story_indicator_toolbar(_id: String): Tag_sky_ui_type_task_section_toolbar(_id) {
}
