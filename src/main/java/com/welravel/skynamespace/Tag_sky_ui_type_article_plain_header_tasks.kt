/*
 * Subclasses Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps without adding members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_plain_header_tasks(_id: String) : Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id) {
}
