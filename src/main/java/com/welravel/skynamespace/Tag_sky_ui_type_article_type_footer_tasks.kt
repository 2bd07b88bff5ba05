/*
 * Names the footer's tasks tag and adds nothing to its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_type_footer_tasks(_id: String) : Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id)
