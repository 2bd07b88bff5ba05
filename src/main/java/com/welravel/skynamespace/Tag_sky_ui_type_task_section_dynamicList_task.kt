/*
 * Declares a tag type that adds no members and passes its id unchanged to the db tag base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_dynamicList_task(_id: String) : Tag_sky_db_type_tag(_id) {}
