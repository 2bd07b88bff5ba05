/*
 * Adds nothing; it takes its behavior entirely from Tag_sky_db_type_array_of_tags.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_story_indicator_pages(_id: String): Tag_sky_db_type_array_of_tags(_id) {
}
